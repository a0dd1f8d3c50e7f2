/*
 * Runs the settings screen. Layout clicks go to the `ProxyClick` methods, which open the about
 * page, the usage explanation and the user agreement. Clearing the cache and logging out each
 * happen only after a confirming dialog. The cache size is requested from the view model once
 * during view setup.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivitySetBinding
import com.taldaza.hshn.module_mine.viewmodel.MineSetViewModel

@Route(path = "/mine/activity/set")
class MineSetActivity : BaseActivity<MineSetViewModel, MineActivitySetBinding>(){

    private fun createTitleBar() = TitleBar(this)

    override fun layoutId(): Int = R.layout.mine_activity_set

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, createTitleBar().getTitleBarView())
        mDatabind.setViewModel(mViewModel)
        // Hands the binding an instance whose methods the layout can call as click handlers.
        mDatabind.setClick(ProxyClick())
        createTitleBar().setTitleText(R.string.mine_setting.toResString())
        createTitleBar().setTitleTextColor(R.color.public_333.toColorInt())
        createTitleBar().getTitleBarView().setBackgroundColor(R.color.public_fff.toColorInt())
        // Computes the current cache size when the screen opens so the cache row can show it.
        mViewModel.cacheSize()
    }

    /**
     * It is an inner class so the handlers can reach `mViewModel`, `finish` and the
     * activity-scoped dialog and navigation helpers.
     */
    inner class ProxyClick{
        /**
         * 关于我们
         */
        fun openAboutUs(){
            navigation("/mine/activity/about_us")
        }

        /**
         * 使用说明
         */
        fun openUserExplain(){
            val url = HttpHostConfig.userUrl + "/explain"
            // Unlike the agreement link, no page title is passed here.
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(url)
        }

        /**
         * 缓存清理
         */
        fun cleanCache(){
            this@MineSetActivity.showMessageDialog(
                R.string.mine_setting_clean_cache_hint.toResString()){ positive ->
                if (positive) {
                    mViewModel.onCacheClear()
                }
            }
        }

        /**
         * 退出
         */
        fun logOut(){
            this@MineSetActivity.showMessageDialog(
                R.string.mine_setting_logout_hint.toResString()){ positive ->
                if (positive) {
                    // The page closes and the stored user info is cleared before the login route
                    // is chosen. One-key login is picked only when a SIM card is ready and mobile
                    // data is enabled. For example, with a SIM inserted but mobile data off, the
                    // user is sent to the main login page.
                    finish()
                    UserInfoHelper.instance.clearUserInfo()
                    if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) {
                        navigation("/login/activity/oneKey")
                    } else {
                        navigation("/login/activity/main")
                    }
                }
            }
        }

        /**
         * 用户协议
         */
        fun openUserAgreement() {
            // Opens `agreementUrl + "/agreement/user"` with the user agreement string as the page
            // title. Nothing happens if the web service lookup returns null.
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                HttpHostConfig.agreementUrl + "/agreement/user",R.string.mine_user_agreement.toResString())
        }
    }
}
