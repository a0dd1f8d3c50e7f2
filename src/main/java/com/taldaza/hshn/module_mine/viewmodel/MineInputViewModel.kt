/*
 * Saves a new user name typed into inputContent, reusing the avatar, sex and area from the locally
 * cached profile, and posts true to result on success. Failures only show a toast and leave result
 * unchanged.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineInputViewModel : BaseViewModel() {
    var inputContent = StringObservableField()

    val result = MutableLiveData<Boolean>()

    fun getUserInfo(): UserInfoBean? = userInfoHelper.loadUserInfo()

    fun modifyMineInfo() {
        val map = mutableMapOf<String, Any>()
        // Sent as entered, even when empty; there is no fallback to the cached name.
        map["user_name"] = inputContent.get()
        // Each call reloads the cached profile; with none cached, these fields go out as empty
        // strings.
        map["head_img"] = getUserInfo()?.headImg ?: ""
        map["sex"] = getUserInfo()?.sex ?: ""
        map["area"] = getUserInfo()?.area ?: ""
        request({ getMineApi().updateUserInfo(map) }, onSuccess = {
            result.postValue(true)
        }, onError = {
            toast(it.errorMsg)
        }, isShowLoading = true)
    }
}
