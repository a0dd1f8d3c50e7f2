/*
 * Backs the invite-code screen: requestUserInviteUrl fetches the invite link into
 * userInviteUrlData, while shareUrl is a bindable string for whatever link gets shared.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.data.bean.UserInviteUrl
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineInviteCodeViewModel : BaseViewModel(){



    // 获取用户的邀请链接地址
    var userInviteUrlData = MutableLiveData<ResultState<UserInviteUrl>>()
    val shareUrl = StringObservableField()
    fun requestUserInviteUrl(){
        // The result reaches observers through userInviteUrlData, wrapped in ResultState by
        // request.
        request({ getMineApi().getInviteUrl() }, userInviteUrlData)
    }

}
