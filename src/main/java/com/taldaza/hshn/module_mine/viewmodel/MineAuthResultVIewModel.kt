/*
 * Holds the data for the real-name authentication result screen. Each loader sends one request
 * through the shared request helper. On success it posts the returned bean into its LiveData, and
 * on failure it toasts the error message. The type field is a plain observable int for the screen
 * to bind.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.IntObservableField
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.module_mine.data.bean.RealAuthInfoBean
import com.taldaza.hshn.module_mine.data.bean.RealAuthResultBean
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineAuthResultVIewModel : BaseViewModel() {

    val type = IntObservableField()
    val authResult = MutableLiveData<RealAuthResultBean>()
    val authInfo = MutableLiveData<RealAuthInfoBean>()

    private fun getRealAuthInfo() {
        // Fetches the submitted authentication details into authInfo; postValue makes it safe to
        // deliver the result from a background thread.
        request({ getMineApi().getRealAuthInfo() }, { authInfo.postValue(it) }, { toast(it.errorMsg) })
    }

    fun getRealAuthResult() {
        // Fetches the examination result into authResult; observers see nothing on failure, only
        // the toast.
        request({ getMineApi().getExamineInfo() }, { authResult.postValue(it) }, { toast(it.errorMsg) })
    }

}
