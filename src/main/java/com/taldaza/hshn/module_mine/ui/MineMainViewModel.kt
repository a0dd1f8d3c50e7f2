/*
 * Adds nothing to BaseViewModel; it only fills MineMainActivity's view model type.
 */
package com.taldaza.hshn.module_mine.ui

import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel

class MineMainViewModel : BaseViewModel(){

}
