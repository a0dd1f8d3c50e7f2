/*
 * Phone-number and SMS-code login screen. initView binds a click handler and the view model into
 * data binding, decides from SIM and mobile-data state whether one-key login is offered, builds
 * the clickable agreement text and focuses the phone field. Typing flows through PhoneTextWatcher
 * into the view model, and the handler checks agreement, phone and code before asking the view
 * model to send a code or log in. The result arrives on the "user_account_status" event bus
 * channel, where createObserver shows an error or routes onward and finishes this screen.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.hideSoftKeyboard
import com.taldaza.hshn.common_res.view.edittext.PhoneEditText
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.span
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.R
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserAccountStatusBean
import com.taldaza.hshn.module_login.databinding.LoginActivityMainBinding
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/login/activity/main")
class LoginActivity : BaseActivity<LoginViewModel, LoginActivityMainBinding>() {
    /**
     * Set once in initView from SIM readiness and mobile data being on; onBackPressed combines it
     * with a fresh check of both.
     */
    private var canOneKeyLogin = false

    private fun createTitleBar() = TitleBar(this, false)

    /**
     * Stateless listener for the agreement span that opens the web service route with the
     * agreement path under the configured host; if the service lookup yields null, the click does
     * nothing.
     */
    private object AgreementClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val url = HttpHostConfig.agreementUrl + "/agreement/user"
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(url, "用户协议")
        }
    }

    private object PrivacyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val url = HttpHostConfig.agreementUrl + "/agreement/hide"
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(url, "隐私政策")
        }
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        // The observer is tied to this activity's lifecycle, and the channel carries untyped
        // values, so each is matched by type; any other type is ignored.
        LiveEventBus.get<Any>("user_account_status").observe(this, Observer { data ->
            when (data) {
                is ApiResponse<*> -> {
                    data.message.toast()
                }
                is UserAccountStatusBean -> {
                    // Status 0 or 3 sends the user to the web page given by data.url instead of
                    // into the app, and login closes in both branches.
                    if (data.status == 0 || data.status == 3) {
                        navigationService<WebNavigationService>("/web/service/webService")?.goWeb(data.url)
                        finish()
                    } else {
                        "登录成功".toast()
                        val user = userInfoHelper.loadUserInfo()
                        // A null stored user counts as not new and goes to the main screen; only
                        // isNew == 1 leads to invite-code entry.
                        if (user?.isNew == 1) {
                            "/login/activity/inviteCode".navigation()
                        } else "/app/activity/main".navigation()
                        finish()
                    }
                }
            }
        })
    }

    /**
     * 获取界面布局id
     */
    override fun layoutId(): Int = R.layout.login_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Closes every other open activity so this login screen is the only one left on the stack.
        ActivityUtils.finishOtherActivities(LoginActivity::class.java)
        //绑定点击事件
        mDatabind.setEventHandler(LoginClickHandler())
        //绑定view中用到的数据
        mDatabind.setViewModel(mViewModel)
        //设置状态栏透明
        statusBarTransparentDarkView(this, createTitleBar().getTitleBarView())

        createTitleBar().setLeftIcoListening {
            onBackPressed()
        }
        // The title bar shows only when the SIM is ready and mobile data is on, the same condition
        // stored in canOneKeyLogin.
        createTitleBar().getTitleBarView().visibility = if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) View.VISIBLE else View.GONE
        canOneKeyLogin = PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()

        // Builds the agreement sentence so that only the two bracketed titles are clickable, each
        // in the primary color.
        mDatabind.tvAgreement.span {
            append("登录注册即表示同意")
            append("《用户协议》").setClickSpan(R.color.colorPrimary.toColorInt(), false, AgreementClickListener)
            append("和")
            append("《隐私政策》").setClickSpan(R.color.colorPrimary.toColorInt(), false, PrivacyClickListener)
        }

        // Puts the cursor after any prefilled text before the field takes focus and the keyboard
        // opens.
        mDatabind.etPhone.setSelection(mDatabind.etPhone.length())
        mDatabind.etPhone.isFocusable = true
        mDatabind.etPhone.isFocusableInTouchMode = true
        mDatabind.etPhone.requestFocus()
        KeyboardUtils.showSoftInput()
        mDatabind.etPhone.addTextChangedListener(PhoneTextWatcher(mDatabind.etPhone, this))
    }

    /**
     * Only afterTextChanged acts: the font grows to 20 once anything is typed and returns to 16
     * when the field is empty or blank, and every edit is forwarded to the view model.
     */
    class PhoneTextWatcher(private val phoneEdit: PhoneEditText, private val activity: LoginActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            phoneEdit.textSize = if (s.isNullOrBlank()) 16f else 20f
            activity.mViewModel.textChangedListener(s)
        }

    }

    inner class LoginClickHandler {
        fun onOneKeyLoginClick() {
            this@LoginActivity.hideSoftKeyboard()
            // The same SIM and data conditions are checked again at click time, since either may
            // have changed after initView; a missing SIM is reported first.
            when {
                !PhoneUtils.isSimCardReady() -> {
                    "请安装手机卡".toast()
                }
                !NetworkUtils.getMobileDataEnabled() -> {
                    "使用一键登录需要您打开蜂窝网络，请打开后重试".toast()
                }
                else -> {
                    "/login/activity/oneKey".navigation()
                }
            }

        }

        /**
         * 同意勾选框
         */
        fun toggleAgreement() {
            // Flips the bound flag, so the checkbox in the layout follows the view model.
            mViewModel.isReadAgreement.set(!(mViewModel.isReadAgreement.get()))
        }

        /**
         * 发送验证码
         */
        fun sendVerifyCode() {
            when {
                mViewModel.phoneNum.get().isEmpty() -> {
                    "请输入手机号".toast()
                }
                // Spaces are stripped before the exact mobile check, so a number entered with
                // separating spaces is judged by its digits alone.
                !RegexUtils.isMobileExact(mViewModel.phoneNum.get().replace(" ", "")) -> {
                    "请输入有效的手机号码".toast()
                }
                else -> {
                    // The keyboard moves to the code field, and the request carries the space-free
                    // phone with type "login".
                    KeyboardUtils.showSoftInput(mDatabind.verifyCodeEdit)
                    val map = mutableMapOf<String, String>()
                    map["phone"] = mViewModel.phoneNum.get().replace(" ", "")
                    map["type"] = "login"
                    mViewModel.sendVerifyCode(map)
                }
            }

        }

        /**
         * 提交
         */
        fun submitLogin() {
            this@LoginActivity.hideSoftKeyboard()
            when {
                    // Rules run in order (agreement, phone present, phone valid, code present,
                    // code length), and only the first failing one shows a toast; a 5-digit code
                    // fails the length check.
                    !mViewModel.isReadAgreement.get() -> {
                    "请先阅读并同意服务条款".toast()
                }
                    mViewModel.phoneNum.get().isEmpty() -> {
                    "请输入手机号".toast()
                }
                    !RegexUtils.isMobileExact(mViewModel.phoneNum.get().replace(" ", "")) -> {
                    "请输入有效的手机号码".toast()
                }
                    mViewModel.verifyCode.get().isEmpty() -> {
                    "请输入验证码".toast()
                }
                    mViewModel.verifyCode.get().length != 6 -> {
                    "验证码输入错误，请重新输入".toast()
                }
                else -> {
                    val map = mutableMapOf<String, String>()
                    map["phone"] = mViewModel.phoneNum.get().replace(" ", "")
                    map["sms_code"] = mViewModel.verifyCode.get()
                    // Nothing is returned here; the outcome reaches createObserver through the
                    // event bus.
                    mViewModel.login(map)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        hideSoftKeyboard()
    }

    override fun onBackPressed() {
        // If one-key login was available at start and mobile data is still on, the one-key screen
        // opens; if the SIM is ready but data is now off, this login route opens again; otherwise
        // nothing opens. finish runs in every case.
        if (canOneKeyLogin && PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) "/login/activity/oneKey".navigation() else if (canOneKeyLogin && PhoneUtils.isSimCardReady() && !NetworkUtils.getMobileDataEnabled()) "/login/activity/main".navigation()
        finish()

    }

}
