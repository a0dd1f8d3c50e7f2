/*
 * Fetches the user's account cancellation status and publishes the outcome to accountStatus.
 */
package com.taldaza.hshn.module_login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_login.data.bean.UserAccountStatusBean
import com.taldaza.hshn.module_login.data.service.apiService

class StartViewModel : BaseViewModel() {
    /**
     * request fills this with a ResultState, so observers should subscribe before getUserStatus is
     * called.
     */
    val accountStatus = MutableLiveData<ResultState<UserAccountStatusBean>>()

    /**
     * 获取用户账户状态
     */
    fun getUserStatus() {
        request({
            apiService.getCancelAccountStatusUrl()
        }, accountStatus)
    }
}
