/*
 * Picks the first screen after launch. initView calls checkFirstEnterAgreement, which shows
 * AgreementDialog unless the MMKV flag user_first_enter_app is true. Declining leads to a confirm
 * dialog that either shows the agreement again or exits the app. Once the agreement is accepted,
 * routeByLoginState requests account status for a saved user, and the result comes back through
 * accountStatus in createObserver. Logged-out users, and users whose status request fails, go to
 * one-key login when a SIM is ready and mobile data is on, and to the main login screen otherwise.
 */
package com.taldaza.hshn.module_login.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.dialog.AgreementDialog
import com.taldaza.hshn.common_sdk.ext.getMmkvBoolean
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDark
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.R
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.databinding.LoginActivityStartBinding
import com.taldaza.hshn.module_login.viewmodel.StartViewModel

/**
 * 描述　: 一进来进行判断 进行页面的分发
 */
class StartActivity : BaseActivity<StartViewModel, LoginActivityStartBinding>() {

    override fun layoutId(): Int = R.layout.login_activity_start

    override fun createObserver() {
        // parseState sends a success to the first lambda and a failure to onError, and both paths
        // end with finish.
        mViewModel.accountStatus.observe(this) { resultState ->
            parseState(resultState, {
                // Status 0 or 3 opens the returned url instead of the app main screen.
                if (it.status == 0 || it.status == 3) {
                    navigationService<WebNavigationService>("/web/service/webService")?.goWeb(it.url)
                    finish()
                    return@parseState
                }
                navigation("/app/activity/main")
                finish()
            }, onError = {
                toast(it.errorMsg)
                if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) {
                    navigation("/login/activity/oneKey")
                } else {
                    navigation("/login/activity/main")
                }
                finish()
            })
        }
    }

    /**
     * A saved user triggers a status request, and the method returns without finishing. The
     * accountStatus observer finishes the activity later.
     */
    private fun routeByLoginState() {
        // 1) 已登录 -> 拉状态
        if (UserInfoHelper.instance.loadUserInfo() != null) {
            mViewModel.getUserStatus()
            return
        }
        // 2) 未登录 -> 尝试一键登录，否则常规登录
        if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) {
            navigation("/login/activity/oneKey")
        } else {
            navigation("/login/activity/main")
        }
        finish()
    }

    /**
     * Accepting calls checkFirstEnterAgreement again, so the agreement shows again, and this can
     * repeat until it is accepted or the app exits.
     */
    private fun showAgreementConfirmDialog() {
        showMessageDialog(
            R.string.agreement_confirm.toResString(),
            R.string.agreement_confirm_title.toResString(),
            R.string.agreement_unAgree.toResString(),
            R.string.agreement_again_look.toResString(),
        ) { isConfirm ->
            if (isConfirm) {
                checkFirstEnterAgreement()
            } else {
                AppUtils.exitApp()
            }
        }
    }

    private fun checkFirstEnterAgreement() {
        // A missing flag (null) counts the same as false, so the agreement dialog shows.
        if (getMmkvBoolean("user_first_enter_app") != true) {
            val agreementDialog = AgreementDialog {
                if (it) {
                    routeByLoginState()
                } else {
                    showAgreementConfirmDialog()
                }
            }
            agreementDialog.showDialog(supportFragmentManager)
        } else {
            routeByLoginState()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The agreement check starts straight away, and no login routing happens until it is
        // passed.
        statusBarTransparentDark(this)
        checkFirstEnterAgreement()
    }
}
