/*
 * Shows the about screen: a white title bar, a line with two clickable agreement links, and the
 * app version. Each link builds a page URL from HttpHostConfig.agreementUrl and passes it with a
 * title to the web navigation service. If the service lookup returns null, the click does nothing.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.span
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_login.R as LoginR
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityAboutUsBinding
import com.taldaza.hshn.module_mine.viewmodel.MineAboutUsViewModel

@Route(path = "/mine/activity/about_us")
class MineAboutUsActivity : BaseActivity<MineAboutUsViewModel, MineActivityAboutUsBinding>() {

    // A new TitleBar wrapper over this activity is built on every access
    private val titleBar: TitleBar
        get() = TitleBar(this)

    override fun layoutId() = R.layout.mine_activity_about_us

    override fun initView(savedInstanceState: Bundle?) {

        // Pads the status bar against the title bar view; this and the next three lines each build
        // their own wrapper through the getter.
        statusBarTransparentDarkView(this, titleBar.getTitleBarView())
        titleBar.setTitleText(R.string.mine_about_us.toResString())
        titleBar.setTitleTextColor(R.color.public_333.toColorInt())
        titleBar.getTitleBarView().setBackgroundColor(R.color.public_fff.toColorInt())

        // Segments are appended in order, and each setClickSpan applies to the segment appended
        // just before it.
        mDatabind.agreementText.span {

            append(R.string.mine_user_service_http.toResString())
                .setClickSpan(LoginR.color.colorPrimary.toColorInt(), false) {
                    val url = "${HttpHostConfig.agreementUrl}/agreement/user"
                    navigationService<WebNavigationService>("/web/service/webService")?.goWeb(url, R.string.mine_user_agreement.toResString())
                }
            // The two spaces carry no click span, which keeps the two links apart.
            append("  ")
            append(R.string.mine_user_privacy_http.toResString())
                .setClickSpan(LoginR.color.colorPrimary.toColorInt(), false) {
                    val url = "${HttpHostConfig.agreementUrl}/agreement/hide"
                    // The page title comes from a separate label string rather than the link text.
                    navigationService<WebNavigationService>("/web/service/webService")?.goWeb(url, R.string.mine_user_privacy_http_label.toResString())
                }
        }

        // With a version name of 1.2.0, this shows v1.2.0.
        mDatabind.versionText.text = "v${AppUtils.getAppVersionName()}"
    }
}
