/*
 * Empty view model for the about-us screen; it inherits everything from BaseViewModel.
 */
package com.taldaza.hshn.module_mine.viewmodel

import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel

class MineAboutUsViewModel : BaseViewModel()
