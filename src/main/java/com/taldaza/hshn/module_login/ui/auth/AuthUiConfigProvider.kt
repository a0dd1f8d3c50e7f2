/*
 * Builds the settings for the one-tap login authorization page as one AuthUIConfig value. It sets
 * the agreement checkbox images, the two agreement links formed from HttpHostConfig.agreementUrl,
 * colors resolved through toColorInt, and vertical offsets for every visible element. Each call
 * creates a fresh config, and nothing is cached or shared between calls.
 */
package com.taldaza.hshn.module_login.ui.auth

import android.content.pm.ActivityInfo
import android.graphics.Color
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_login.R
import com.mobile.auth.gatewayauth.AuthUIConfig

object AuthUiConfigProvider {

    /**
     * 一键登录授权页UI配置
     */
    fun buildAuthUiConfig(): AuthUIConfig {
        // The Y offsets stack the elements top to bottom: logo at 25, number at 200, slogan at
        // 250, button at 320 (45 high, so it ends at 365 in the same units), then the
        // switch-account text at 400. Moving one value can make elements overlap. Image and
        // background values are resource names passed as strings.
        return AuthUIConfig.Builder()
            // 【自定义隐私协议勾选框】
            .setUncheckedImgPath("svg_select_normal")
            .setCheckedImgPath("svg_selected")
            .setCheckBoxWidth(14)
            .setCheckBoxHeight(14)
            // 协议前缀文本
            .setPrivacyBefore("登录注册即表示同意")
            // 自定义协议内容
            .setAppPrivacyOne("《用户协议》", HttpHostConfig.agreementUrl + "/agreement/user")
            .setAppPrivacyTwo("《隐私政策》", HttpHostConfig.agreementUrl + "/agreement/hide")
            // 隐私协议各部分文本颜色
            .setAppPrivacyColor(
                R.color.public_999.toColorInt(), R.color.colorPrimary.toColorInt()
            )
            // 切换账号文字控制
            .setSwitchAccHidden(false)
            .setSwitchAccText("手机号码登录")
            .setSwitchAccTextColor(R.color.public_333.toColorInt())
            .setSwitchAccTextSizeDp(15)
            .setSwitchOffsetY(400)
            // 【Web页配置】
            // WebView状态栏颜色
            .setWebViewStatusBarColor(R.color.public_fff.toColorInt())
            // WebView协议页面导航栏背景色
            .setWebNavColor(R.color.public_fff.toColorInt())
            // WebView协议页面导航栏文字颜色
            .setWebNavTextColor(R.color.public_333.toColorInt())
            // 【自定义导航返回】
            .setWebNavReturnImgPath("ic_black_back")
            // 【协议二次弹窗开关】
            .setLogBtnToastHidden(true)
            // 【状态栏】
            .setStatusBarColor(Color.WHITE)
            .setLightColor(true) // 状态栏字体白色 false
            // 隐藏导航栏
            .setNavHidden(true)
            // 【上下文效果】
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            // 【开发者自定义运营商标识】
            .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
            // 【Logo】
            .setLogoWidth(62)
            .setLogoHeight(62)
            // 图片名字
            .setLogoImgPath("ic_logo_1")
            .setLogoOffsetY(25)
            // 【号码】
            // 号码字体颜色
            .setNumberColor(R.color.public_333.toColorInt())
            // 号码字体大小
            .setNumberSizeDp(32)
            .setNumFieldOffsetY(200)
            // 【Slogan】
            // Slogan颜色
            .setSloganTextColor(R.color.public_B4B4B4.toColorInt())
            // Slogan大小
            .setSloganTextSizeDp(13)
            .setSloganOffsetY(250)
            // 【一键登录按钮】
            // 登录按钮文字
            .setLogBtnText("本机号码一键登录")
            // 登录按钮文字大小
            .setLogBtnTextSizeDp(16)
            // 登录按钮字体颜色
            .setLogBtnTextColor(R.color.public_fff.toColorInt())
            // 一键登录按钮高度
            .setLogBtnHeight(45)
            .setLogBtnWidth(285)
            .setLogBtnOffsetY(320)
            .setLogBtnBackgroundPath("shape_login_one_key")
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            .create()
    }
}
