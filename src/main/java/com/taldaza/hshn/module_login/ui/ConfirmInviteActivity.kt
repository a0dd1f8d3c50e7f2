/*
 * Shows the referrer found by the invite lookup and lets the user confirm binding to them. The
 * referrer arrives as the route extra inviteInfo. It is shown in the views and pushed into
 * LoginViewModel, and submitBind sends its phone to bindRecommend. When bindInvite emits, the
 * activity stores the referrer name in the cached user info and broadcasts it on "save_invitees".
 * It then closes InviteCodeActivity, routes new users to a main screen and finishes.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.module_login.R
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.InvitePersonInfoResponse
import com.taldaza.hshn.module_login.databinding.LoginActiviytConfirmInviteBinding
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 确认绑定邀请人
 */
@Route(path = "/login/activity/confirmInvite")
class ConfirmInviteActivity : BaseActivity<LoginViewModel, LoginActiviytConfirmInviteBinding>() {

    @JvmField
    var inviteInfo: InvitePersonInfoResponse? = null

    inner class Handler {
        fun submitBind() {
            // The !! throws NullPointerException if inviteInfo or its telephone is null, so a bind
            // needs a referrer with a phone.
            mViewModel.bindRecommend(mutableMapOf("phone" to inviteInfo?.telephone!!))
        }
    }


    override fun layoutId(): Int = R.layout.login_activiyt_confirm_invite

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls submitBind through this handler instance.
        mDatabind.setEventHandler(Handler())
        mDatabind.setViewModel(mViewModel)
        statusBarTransparentDarkView(this, getTitleBar().getTitleBarView())
        // postValue hands the value to the main thread later, so observers do not see it during
        // initView itself.
        mViewModel.inviteInfo.postValue(inviteInfo)
        getTitleBar().getTitleBarView().setBackgroundColor(R.color.transparent.toColorInt())
        fillInviteInfo()
    }

    //    初始化title
    private fun getTitleBar(): TitleBar {
        // Each call builds a new TitleBar around this activity, so the calls in initView each get
        // their own wrapper.
        return TitleBar(this)
    }

    @SuppressLint("SetTextI18n")
    private fun fillInviteInfo() {
        mDatabind.avatarImage.load(inviteInfo?.headImg, R.drawable.ic_default_avatar)
        mDatabind.titleText.text = inviteInfo?.userName
        // With a null inviteInfo, string interpolation shows the literal text "null" after the
        // label.
        mDatabind.contentText.text = "手机号：${inviteInfo?.telephone}"
        mDatabind.hintText.text = "ID：${inviteInfo?.userNo}"
    }

    override fun createObserver() {

        mViewModel.run {
            bindInvite.observe(this@ConfirmInviteActivity) {
                toast("操作成功")

                UserInfoHelper.instance.loadUserInfo().apply {
                    // The safe call sets pName only when cached user info exists, and saveUserInfo
                    // is then handed that same object, possibly null. inviteInfo!! throws if the
                    // referrer is missing.
                    this?.pName = this@ConfirmInviteActivity.inviteInfo!!.userName
                    UserInfoHelper.instance.saveUserInfo(this)
                }

                // Any screen observing the "save_invitees" key receives the referrer's user name.
                LiveEventBus.get<Any>("save_invitees").post(this@ConfirmInviteActivity.inviteInfo!!.userName)
                // Closing the invite code screen underneath means back navigation cannot return to
                // it after a successful bind.
                ActivityUtils.finishActivity(InviteCodeActivity::class.java)
                // User info is reloaded after the save above. When nothing is cached, no routing
                // happens, but finish still runs.
                UserInfoHelper.instance.loadUserInfo()?.apply {
                    // Only users with isNew == 1 are routed on. The target depends on the package
                    // name, and any unmatched value falls back to /app/activity/main.
                    if (isNew == 1) {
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
                    }
                }
                // This runs on every bindInvite emission, whatever isNew is.
                finish()
            }
        }
    }

}
