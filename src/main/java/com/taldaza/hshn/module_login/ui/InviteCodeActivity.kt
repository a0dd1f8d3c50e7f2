/*
 * Lets the user enter a referrer ID or phone number, or skip to the main screen. Input is held in
 * LoginViewModel.invitePhone. submitInviteCode validates it and calls invite, and each inviteInfo
 * emission makes ConfirmInviteObserver open the confirm screen with that result. The route
 * argument form decides isJumpInvite. After a successful bind, the confirm screen closes this
 * activity.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.hideSoftKeyboard
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.module_login.R
import com.taldaza.hshn.module_login.data.bean.InvitePersonInfoResponse
import com.taldaza.hshn.module_login.databinding.LoginActivityInviteCodeBinding
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel

/***
 * 填写邀请码
 */
@Route(path = "/login/activity/inviteCode")
class InviteCodeActivity : BaseActivity<LoginViewModel, LoginActivityInviteCodeBinding>() {

    /**
     * Injected from the int extra "form", staying 0 when the extra is absent. Only the value 1
     * sets isJumpInvite.
     */
    @JvmField
    var form: Int = 0

    inner class ClickHandler {

        fun submitInviteCode() {
            // The length is checked before spaces are stripped. For example, "12 34 5" has length
            // 7 and passes, but "12345" is sent.
            if (mViewModel.invitePhone.get().isEmpty()) {
                toast("请输入推荐人ID或手机号")
            } else if (mViewModel.invitePhone.get().length < 6) {
                toast("请输入正确的推荐人ID或手机号")
            } else {
                // The keyboard is hidden before the request so it does not cover the next screen.
                this@InviteCodeActivity.hideSoftKeyboard()
                mViewModel.invite(mutableMapOf("phone" to mViewModel.invitePhone.get().replace(" ", "")))
            }
        }

        /**
         * Skips invite entry. The main route is chosen by the package name, with /app/activity/main
         * as the fallback.
         */
        fun navigateHome() {
            this@InviteCodeActivity.hideSoftKeyboard()
            if (AppUtils.getAppPackageName() == "com.taldaza.hshn") {
                "/app/activity/main".navigation()
            } else if (AppUtils.getAppPackageName() == "com.taldaza.hshn.module_news") {
                "/news/activity/main".navigation()
            } else if (AppUtils.getAppPackageName() == "com.taldaza.hshn.module_web") {
                "/web/activity/main".navigation()
            } else if (AppUtils.getAppPackageName() == "com.taldaza.hshn.module_mine") {
                "/mine/activity/main".navigation()
            } else {
                "/app/activity/main".navigation()
            }
            // Finishing after navigating keeps back navigation from returning to invite entry.
            finish()
        }
    }


    override fun layoutId(): Int = R.layout.login_activity_invite_code

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = ClickHandler()
        mDatabind.viewModel = mViewModel
        statusBarTransparentDarkView(this, getTitleBar().getTitleBarView())
        // form == 1 gives true; any other value, including the default 0, gives false.
        mViewModel.isJumpInvite.set(form == 1)
        getTitleBar().getTitleBarView().setBackgroundColor(R.color.transparent.toColorInt())
        // The cursor is placed at the end of any existing text, and focus goes to the input so the
        // keyboard shown next types into it.
        mDatabind.inviteCodeInput.run {
            setSelection(length())
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // The keyboard opens on entry, and onPause hides it again whenever the screen leaves the
        // foreground.
        KeyboardUtils.showSoftInput()
    }

    //    初始化title
    private fun getTitleBar(): TitleBar {
        return TitleBar(this)
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard()
    }

    override fun createObserver() {
        // The observer is a singleton object that holds no reference to this activity; it only
        // navigates by route string.
        mViewModel.inviteInfo.observe(this, ConfirmInviteObserver)
    }

    //    获取邀请人信息成功之后打开确认页面
    object ConfirmInviteObserver : Observer<InvitePersonInfoResponse?> {
        /**
         * A null response still triggers navigation, with null passed as the inviteInfo extra.
         */
        override fun onChanged(response: InvitePersonInfoResponse?) {
            "/login/activity/confirmInvite".navigation("inviteInfo" to response)
        }
    }

}
