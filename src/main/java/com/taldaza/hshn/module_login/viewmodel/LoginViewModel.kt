/*
 * Backs the login screen: it holds the bound phone, code, agreement and invite fields, sends
 * login, SMS, invite lookup and invite binding requests through request, and reports results
 * through LiveData, toasts or LiveEventBus. After a successful password, code or one-key login,
 * the user info is saved and then the account status request runs. A successful SMS send starts a
 * countdown coroutine kept in codeJob that rewrites the button text every second. While it runs,
 * typing cannot re-enable the button, and when it ends checkUpdate restores the button from the
 * current phone number.
 */
package com.taldaza.hshn.module_login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.BooleanObservableField
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_login.data.bean.InvitePersonInfoResponse
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_login.data.service.apiService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * Holds the running countdown so that it can be replaced, checked by textChangedListener and
     * cancelled in onCleared.
     */
    private var codeJob: Job? = null

    /**
     * 手机号
     */
    val phoneNum = StringObservableField()

    /**
     * 验证码
     */
    val verifyCode = StringObservableField()

    /**
     * 已读同意协议
     */
    val isReadAgreement = BooleanObservableField(false)

    /**
     * 邀请人手机号
     */
    val invitePhone = StringObservableField()

    /**
     * 用户信息
     */
    val userInfo = MutableLiveData<UserInfoBean>()

    /**
     * 是否跳转邀请界面
     */
    val isJumpInvite = BooleanObservableField()

    /**
     * 邀请人信息
     */
    val inviteInfo = MutableLiveData<InvitePersonInfoResponse>()

    /**
     * 绑定邀请人
     */
    val bindInvite = MutableLiveData<Unit>()

    /**
     * 获取验证码按钮文字
     */
    val upCheckMessage = MutableLiveData("获取验证码")

    /**
     *  获取验证码可用
     */
    val upCheckEnabled = MutableLiveData(false)

    /**
     * 倒计时秒数
     */
    private val upCheckNum = 60

    fun aliLogin(map: Map<String, Any>) {
        request({ apiService.aliLogin(map) },
            {
                userInfoHelper.saveUserInfo(it)
                getUserStatus()
            },
            { LiveEventBus.get<Any>("one_key_login_result").post(false to it) })
    }

    fun bindRecommend(map: Map<String, Any>) {
        request({ apiService.bindRecommend(map) }, { bindInvite.postValue(Unit) },
            { it.errorMsg.toast() }, true)
    }

    private suspend fun countdown(seconds: Int = upCheckNum, time: Long = 1000L) {
        var remaining = seconds
        // Counts remaining from seconds down to 0 inclusive, so the default shows 60s to 0s, 61 ticks of one
        // second.
        while (remaining >= 0) {
            upCheckMessage.postValue("${remaining}s")
            delay(time)
            --remaining
        }
        // When the loop ends, the text resets to "重新获取" and the button is re-enabled only if a
        // phone number is present.
        checkUpdate("重新获取")
    }

    /**
     * 邀请人信息
     */
    fun invite(map: Map<String, Any>) {
        request({ apiService.getInviteUserInfo(map) },
            { inviteInfo.postValue(it) },
            { it.errorMsg.toast() }, false)
    }

    fun login(map: Map<String, Any>) {
        request({ apiService.login(map) }, {
            userInfoHelper.saveUserInfo(it)
            getUserStatus()
        }, { it.errorMsg.toast() }, true, "登录中……")
    }

    override fun onCleared() {
        super.onCleared()
        codeJob?.cancel()
    }

    fun sendVerifyCode(map: Map<String, Any>) {
        request(
            { apiService.sendSms(map) },
            {
                "验证码发送成功".toast()
                getCheckShow()
            },
            {
                it.errorMsg.toast()
            }
        )
    }

    fun textChangedListener(sequence: CharSequence?) {
        if (sequence.isNullOrEmpty()) {
            upCheckEnabled.postValue(false)
            return
        }
        // This keeps the button disabled during the countdown, even when the phone text changes.
        if (codeJob?.isActive == true) return
        upCheckEnabled.postValue(true)
    }

    private fun checkUpdate(msg: String = "获取验证码") {
        // Cancelling first makes isActive false, even when called from inside the countdown
        // itself, so the check in textChangedListener lets the button turn back on.
        codeJob?.cancel()
        textChangedListener(phoneNum.get())
        upCheckMessage.postValue(msg)
    }

    private fun getCheckShow() {
        upCheckEnabled.postValue(false)
        codeJob?.cancel()
        // The scope is created here and is not tied to the ViewModel, so only the cancel calls in
        // this class stop the countdown.
        codeJob = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            countdown()
        }
    }

    private fun getUserStatus() {
        request(
            { apiService.getCancelAccountStatusUrl() },
            {
                LiveEventBus.get<Any>("user_account_status").post(it)
            }, {
                // The error is wrapped in an ApiResponse with null data, so status listeners
                // receive the same type on success and on failure.
                LiveEventBus.get<Any>("user_account_status").post(ApiResponse(it.errCode, it.errorMsg, null))
            }
        )
    }
}
