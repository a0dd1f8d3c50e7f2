/*
 * This empty view model only fills the BaseActivity type parameter.
 */
package com.taldaza.hshn.module_news.ui

import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel

class SquareMainViewModel : BaseViewModel() {
}
