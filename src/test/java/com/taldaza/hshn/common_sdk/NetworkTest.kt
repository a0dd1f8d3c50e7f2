/*
 * Runs BaseViewModel.request against the test server through LoginApiService from NetWorkApi. A
 * successful call hands parsed data to a callback, or to LiveData as ResultState.Success. A server
 * error reaches the error callback as an AppException carrying code and message. Every request
 * completes asynchronously, so each check first waits with waitUntil.
 */
package com.taldaza.hshn.common_sdk

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.common_sdk.http.NetWorkApi
import com.taldaza.hshn.common_sdk.network.AppException
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_login.data.bean.UserAccountStatusBean
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_login.data.service.LoginApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class NetworkTest : AppTest() {
    /**
     * A getter, so each use asks NetWorkApi for the service again.
     */
    private val api get() = NetWorkApi.INSTANCE.getApi(LoginApiService::class.java)
    private val viewModel = BaseViewModel()
    private val phone = "13800138000"

    @Test
    fun requestGetsTheServersDataAndStatusFollowsTheToken() {
        viewModel.request({ api.sendSms(mapOf("phone" to phone, "type" to "login")) }, {})
        waitUntil { server.smsCode(phone) != null }
        var user: UserInfoBean? = null
        viewModel.request({ api.login(mapOf("phone" to phone, "sms_code" to server.smsCode(phone))) }, { user = it })
        waitUntil { user != null }
        assertEquals(phone, user!!.telephone)

        // The account-status call depends on the token stored under user_token; with the token
        // from this login, the server reports status 1.
        setMmkvData("user_token", user!!.token!!)
        val status = MutableLiveData<ResultState<UserAccountStatusBean>>()
        viewModel.request({ api.getCancelAccountStatusUrl() }, status)
        waitUntil { status.value != null }
        assertEquals(1, (status.value as ResultState.Success).data.status)
    }

    @Test
    fun aCodeThatWasNotSentReachesOnErrorWithCodeAndMessage() {
        var error: AppException? = null
        // This number was never sent a code, so the login fails with code 400 and the server's
        // message.
        viewModel.request({ api.login(mapOf("phone" to "13900000001", "sms_code" to "123456")) }, {}, { error = it })
        waitUntil { error != null }
        assertEquals(400, error!!.errCode)
        assertEquals("验证码错误", error!!.errorMsg)
    }

    @Test
    fun aTokenTheServerDidNotIssueGets301AndPostsTokenInvalid() {
        // A token the server never issued makes the request fail with 301 and also posts on the
        // token_invalid bus key, so the wait requires both.
        setMmkvData("user_token", "forged")
        var posted: String? = null
        LiveEventBus.get<String>("token_invalid").observeForever { posted = it }
        var error: AppException? = null
        viewModel.request({ api.getCancelAccountStatusUrl() }, {}, { error = it })
        waitUntil { error != null && posted != null }
        assertEquals(301, error!!.errCode)
        assertNotNull(posted)
    }
}
