/*
 * Runs carrier one-key phone login and routes the user once it finishes. initView closes every
 * other activity, shows loading and calls startOneKeyLogin, which builds the PhoneNumberAuthHelper
 * and asks it for a login token. Token results arrive in tokenListener. A success code sends the
 * token to the view model, and a failure quits the auth page and usually falls back to the
 * phone-number login screen. The login outcome is read from LiveEventBus events in createObserver,
 * which open a web page, the invite-code screen or the app main screen, then finish. authHelper is
 * shared by all these callbacks and stays null until startOneKeyLogin runs.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.common_sdk.network.AppException
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.R
import com.taldaza.hshn.module_login.data.bean.UserAccountStatusBean
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_login.databinding.LoginActivityOneKeyBinding
import com.taldaza.hshn.module_login.ui.auth.AuthUiConfigProvider
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.json.JSONObject

@Route(path = "/login/activity/oneKey")
class OneKeyLoginActivity : BaseActivity<LoginViewModel, LoginActivityOneKeyBinding>() {

    /**
     * Nullable until startOneKeyLogin assigns it, so every use goes through ?. and does nothing
     * before then.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    /**
     * Passed to getInstance, so the SDK reports every token result for this activity through this
     * object.
     */
    private val tokenListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            dismissLoading()
            val tokenRet = TokenRet.fromJson(ret)
            loge("获取token失败" + ret)
            authHelper?.quitLoginPage()
            // Any code other than these three gets the fallback toast.
            if (tokenRet.code != "700000" && tokenRet.code != "700001" && tokenRet.code != "600015") toast("一键登录未成功，请输入手机号尝试登录")
            // This check is separate from the toast check. "700001" shows no toast but still opens
            // the main login screen, while "700000" only finishes.
            if (tokenRet.code != "700000")  navigation("/login/activity/main")
            finish()
        }

        override fun onTokenSuccess(ret: String?) {
            val tokenRet = TokenRet.fromJson(ret)
            // Only these two codes are handled. Other success codes do nothing, so loading stays
            // visible.
            when (tokenRet.code) {
                "600000" -> {
                    loge("获取token成功")
                    loginWithToken(tokenRet.token)
                    // Detaches tokenListener once the token has been handed to the view model.
                    authHelper?.setAuthListener(null)
                }
                "600001" -> {
                    dismissLoading()
                    loge("唤起授权页成功" + ret)
                }
            }
        }
    }

    /**
     * jsonStr is parsed for every code before the code is checked.
     */
    private val uiClickListener = AuthUIControlClickListener { code, _, jsonStr ->
        val jsonObj = JSONObject(jsonStr)
        when (code) {
            "700002" -> {
                // Shows the terms reminder only when the payload's isChecked is false or missing.
                if (!jsonObj.optBoolean("isChecked")) toast("请先阅读并同意服务条款")
            }
            "700004" -> {
                loge("name===" + jsonObj.optString("name") + "===url===" + jsonObj.optString("url"))
            }
        }
    }

    /**
     * The click listener and UI config are set before getLoginToken, the last call, which starts
     * the token request.
     */
    private fun startOneKeyLogin() {
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        authHelper?.reporter?.setLoggerEnable(true)
        authHelper?.setUIClickListener(uiClickListener)
        authHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        authHelper?.setAuthUIConfig(AuthUiConfigProvider.buildAuthUiConfig())
        // Waits up to 5000 for a token, and the result goes to tokenListener.
        authHelper?.getLoginToken(this, 5000)
    }

    override fun layoutId(): Int = R.layout.login_activity_one_key

    override fun createObserver() {
        // The second element of the pair is cast to AppException, and a payload of any other type
        // throws here. Both branches then quit the auth page, open main login and finish.
        LiveEventBus.get("one_key_login_result", Pair::class.java).observe(this) {
            val exception = it.second as AppException
            // Error codes 301 and 302 show the server's own message, and any other code shows the
            // generic failure text.
            if (exception.errCode == 301 || exception.errCode == 302) {
                toast(exception.errorMsg)
            } else {
                toast("一键登录未成功，请尝试其它手机号码登录")
            }
            authHelper?.quitLoginPage()
            navigation("/login/activity/main")
            finish()
        }
        // Payloads are told apart by type, and one that is neither an ApiResponse nor a
        // UserAccountStatusBean is ignored.
        LiveEventBus.get<Any>("user_account_status").observe(this) {
            when {
                it is ApiResponse<*> -> {
                    // 处理错误结果
                    if (it.code != 301 && it.code != 302) {
                        toast("一键登录未成功，请尝试其它手机号码登录")
                    } else {
                        toast(it.message)
                    }
                    authHelper?.quitLoginPage()
                    navigation("/login/activity/main")
                    finish()
                }
                it is UserAccountStatusBean -> {
                    // 处理登录成功或其他状态
                    if (it.status == 0 || it.status == 3) {
                        navigationService<WebNavigationService>("/web/service/webService")?.goWeb(it.url)
                        finish()
                        return@observe
                    }
                    toast("登录成功")
                    // 判断是否新注册用户
                    val isNew = userInfoHelper.loadUserInfo()?.isNew ?: 0
                    if (isNew == 1) {
                        navigation("/login/activity/inviteCode")
                        authHelper?.quitLoginPage()
                        finish()
                    } else {
                        // 跳转到主页
                        navigation("/app/activity/main")
                        authHelper?.quitLoginPage()
                        finish()
                    }
                }
            }
        }
    }

    fun loginWithToken(token: String) {
        // The token is sent under the key ali_token, and nothing is returned here.
        mViewModel.aliLogin(mutableMapOf("ali_token" to token))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Leaves this as the only open activity. The loading shown next is dismissed by
        // tokenListener.
        ActivityUtils.finishOtherActivities(this.javaClass)
        showLoading()
        startOneKeyLogin()
    }
}
