/*
 * Decides how WebActivity's WebView handles each navigation, and copies every page-start URL onto
 * the activity's jsBridge. Tenpay links are loaded only while the activity's redirectCount is
 * below 1, with the shop URL as Referer. Weixin and Alipay scheme links never load in the WebView;
 * they go to the view model when checkPackage passes for the matching id.
 */
package com.taldaza.hshn.module_web.ui

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebView
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.just.agentweb.WebViewClient

/**
 * @description: 跳转类
 */
class UrlOverrideClient(private val activity: WebActivity): WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.jsBridge.pageUrl = url
    }

    /**
     * Returning true stops the WebView loading the URL itself; only unmatched URLs return false
     * and load normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            loge(url, "跳转的URL=========")
        }
        if (url!!.contains("https://wx.tenpay.com/")) {
            val release: String = Build.VERSION.RELEASE
            // On releases 4.4.3 and 4.4.4, the tenpay URL is reached through a script redirect
            // inside HTML whose base URL is the shop URL, not through loadUrl with a header.
            if ("4.4.3" == release || "4.4.4" == release) {
                if (activity.redirectCount < 1) {
                    activity.agentWeb?.webCreator?.webView?.loadDataWithBaseURL(
                        HttpHostConfig.shopUrl,
                        "<script>window.location.href=\"$url\";</script>",
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                // The count rises even when nothing is loaded, so a second tenpay URL, seen with
                // count 1, is swallowed.
                activity.redirectCount = activity.redirectCount +1
                return true
            }
            loge(url, "跳转的URL===111111======")
            //防止跳转循环调用
            val extraHeaders: MutableMap<String, String> = HashMap()
            // The shop URL goes out as the Referer header of the tenpay load.
            extraHeaders["Referer"] = HttpHostConfig.shopUrl
            if (activity.redirectCount < 1) {
                activity.agentWeb?.webCreator?.webView?.loadUrl(url, extraHeaders)
            }
            activity.redirectCount = activity.redirectCount + 1
            return true
        } else if (url.startsWith("weixin://wap/pay?")) {
            //处理微信协议
            if (activity.mViewModel.checkPackage(activity.mViewModel.WEI_XIN_ID)) {
                activity.mViewModel.jumpGoodDetail(activity, url)
            }
            return true
        } else if (url.startsWith("alipays://platformapi/startApp")) {
            //处理支付宝协议
            if (activity.mViewModel.checkPackage(activity.mViewModel.ALI_PAY_ID)) {
                activity.mViewModel.jumpGoodDetail(activity, url)
            }
            return true
        }
        return false
    }
}
