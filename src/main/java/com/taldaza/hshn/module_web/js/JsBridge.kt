/*
 * Exposes native actions to web pages as JavaScript-callable methods. Every method first checks
 * fromApp against pageUrl, which the hosting fragment sets when a page starts loading. For pages
 * from other origins, a method returns early or gives a neutral answer: false, or the string
 * "null". An accepted call does one of three things: it posts to a named LiveEventBus channel for
 * an observer elsewhere to act on, navigates to a route, or answers a query directly. These
 * methods run on a background thread, not the main thread, so pageUrl is volatile.
 */
package com.taldaza.hshn.module_web.js

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.clearAllData
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_web.data.bean.ShareBean
import com.jeremyliao.liveeventbus.LiveEventBus

class JsBridge {
    /**
     * 当前主页面地址，页面开始加载时由 WebViewClient 写入；只有本应用站点的页面能调用下列方法
     */
    @Volatile
    var pageUrl: String? = null

    /**
     * A null pageUrl is refused. Otherwise the page's scheme and authority (host plus any port and
     * user info) must equal those of one of the configured app URLs. The path is ignored, so any
     * page on a configured host passes, while the same host over another scheme or port does not.
     */
    private fun fromApp(): Boolean {
        val page = Uri.parse(pageUrl ?: return false)
        return listOf(HttpHostConfig.shopUrl, HttpHostConfig.userUrl, HttpHostConfig.agreementUrl).map(Uri::parse)
            .any { it.scheme == page.scheme && it.authority == page.authority }
    }

    /**
     * H5点击立即返回，在这里监听到，然后执行关闭自己页面
     */
    @JavascriptInterface
    fun backShopHome() {
        if (!fromApp()) return
        // Posts true on the close channel; jsClosePage posts false on the same channel, so the
        // observer can tell the two requests apart.
        LiveEventBus.get<Boolean>("js_close_page").post(true)
    }

    /**
     * 分享单品
     */
    @JavascriptInterface
    fun shareSingleGoods(jsonObject: String) {
        if (!fromApp()) return
        loge("分享参数======$jsonObject")
        val shareObj = GsonUtils.fromJson(jsonObject, ShareBean::class.java)

        // Observers of "js_share" receive the parsed bean; no field is checked here.
        LiveEventBus.get<ShareBean>("js_share").post(shareObj)
    }

    /**
     * 状态栏颜色主题
     */
    @JavascriptInterface
    fun changeStatusColor(colorType: String) {
        if (!fromApp()) return
        loge("修改主题色==colorType==$colorType", "主题色")
        LiveEventBus.get<String>("js_status_color").post(colorType)
    }

    /**
     * 跳转实名认证
     */
    @JavascriptInterface
    fun jumpRealAuth() {
        if (!fromApp()) return
        navigation("/mine/activity/readAuth")
    }

    /**
     * js拨打电话
     */
    @JavascriptInterface
    fun makingCall(phone: String) {
        if (!fromApp()) return
        loge("客服电话======$phone")

        // The number is passed on unchecked; dialling is left to the "js_call" observer.
        LiveEventBus.get<String>("js_call").post(phone)
    }

    /**
     * 跳转详情
     */
    @JavascriptInterface
    fun jumpGoodDetail(url: String) {
        if (!fromApp()) return
        loge("跳转详情======$url")
        // The page's string is appended verbatim to the shop base URL, so the caller must pass a
        // path relative to that base.
        navigation("/web/activity/web", "url" to HttpHostConfig.shopUrl + url)
    }

    /**
     * js关闭页面
     */
    @JavascriptInterface
    fun jsClosePage() {
        if (!fromApp()) return
        LiveEventBus.get<Boolean>("js_close_page").post(false)
    }

    /**
     * js获取用户信息
     */
    @JavascriptInterface
    fun dcUserInfo(): String {
        // Refused callers get the four-character string "null", which JSON.parse on the page reads
        // as null.
        if (!fromApp()) return "null"
        //UserInfo转为josn类型的字符串，用于js方法内
        return GsonUtils.toJson(UserInfoHelper.instance.loadUserInfo())
    }

    /**
     * 判断是否安装微信
     */
    @JavascriptInterface
    fun checkWxPayInstalled(): Boolean {
        if (!fromApp()) return false
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    /**
     * 判断是否安装支付宝
     */
    @JavascriptInterface
    fun checkAliPayInstalled(): Boolean {
        if (!fromApp()) return false
        //声明Uri
        val uri = Uri.parse("alipays://platformapi/startApp")
        // Alipay is detected by whether any installed activity can handle the alipays scheme URI,
        // not by package name.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        //判断是否安装支付宝App
        return intent.resolveActivity(appContext.packageManager) != null
    }

    /**
     * H5跳转APP支付
     */
    @JavascriptInterface
    fun appPay(jsonObject: String) {
        if (!fromApp()) return
        loge("app原生支付参数======$jsonObject")

        // The raw JSON string is forwarded unparsed to the "js_app_pay" observer.
        LiveEventBus.get<String>("js_app_pay").post(jsonObject)
    }

    /**
     * 用户主动注销用户
     */
    @JavascriptInterface
    fun cancellationUserExit() {
        if (!fromApp()) return
        // clearAllData runs before either login route is opened.
        clearAllData()
        //是否可用一健登录
        if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()) {
            //跳转到一键登录
            navigation("/login/activity/oneKey")
        } else {
            // Reached when the SIM card is not ready or mobile data is off, because one-key login
            // needs both.
            navigation("/login/activity/main")
        }
    }

    /**
     * 通知登录失效，需重新登录
     */
    @JavascriptInterface
    fun reLogin(message: String?) {
        if (!fromApp()) return
        // A null message is replaced by the default prompt, so "token_invalid" observers always
        // receive a non-null string.
        LiveEventBus.get<String>("token_invalid").post(message ?: "请重新登陆")
    }

}
