/*
 * Fetches rules-version info, user info and SDK-version info from the mine API through the shared
 * request helper, passing each call a fetch block, a success block and an error block. Rules and
 * version results are published to LiveData for observers. User info is stored through
 * UserInfoHelper instead. Failures are only logged, so observers get no new value on error.
 */
package com.taldaza.hshn

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.RulesUpdateInfo
import com.taldaza.hshn.module_mine.data.bean.VersionBean
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MainViewModel : BaseViewModel() {
    val versionInfo: MutableLiveData<VersionBean> = MutableLiveData()
    val rulesUpdateInfo: MutableLiveData<RulesUpdateInfo> = MutableLiveData()

    //网络请求协议信息
    fun getAgreementInfo() {
        request(
            {
                getMineApi().getRulesVersion()
            },
            {
                // postValue can be called off the main thread; if several results arrive before
                // dispatch, observers see only the latest.
                rulesUpdateInfo.postValue(it)
            },
            {
                loge(it.errorMsg)
            }
        )
    }

    //获取用户信息
    fun getUserInfo() {
        request(
            {
                getMineApi().getUserInfo()
            },
            {
                // No LiveData is updated here, so screens must read the stored user info from
                // UserInfoHelper.
                UserInfoHelper.instance.saveUserInfo(it)
            },
            {
                loge(it.errorMsg)
            }
        )
    }

    fun getVersionInfo() {
        request(
            {
                getMineApi().getSdkVersion()
            },
            {
                versionInfo.postValue(it)
            },
            {
                loge(it.errorMsg)
            }
        )
    }
}
