/*
 * Opens WebActivity the way the app does, through the web navigation service, then drives it from
 * outside. The tests call the WebView client's callbacks, press back and invoke the JsBridge
 * registered on the WebView. They check loaded URLs, evaluated JavaScript, the finishing state,
 * started intents, toasts and bus events. Each page is built with a Robolectric controller kept in
 * opened, so closePages can destroy it. open then reports the loaded URL through onPageStarted,
 * which is where the bridge's page-host check takes its URL from.
 */
package com.taldaza.hshn.module_web

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_web.js.JsBridge
import com.taldaza.hshn.module_web.ui.UrlOverrideClient
import com.taldaza.hshn.module_web.ui.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class WebActivityTest : AppTest() {
    /**
     * This is a getter, so each use reads HttpHostConfig.shopUrl at that moment rather than once
     * at construction.
     */
    private val shop get() = HttpHostConfig.shopUrl
    /**
     * Holds every controller built by open, in order, so closePages can pause, stop and destroy
     * each one.
     */
    private val opened = mutableListOf<ActivityController<WebActivity>>()

    /** Open pages keep observing the bus until destroyed. */
    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The title is optional. Leaving it null keeps the common header GONE, as the cart page in the
     * first test shows.
     */
    private fun open(url: String, title: String? = null): WebActivity {
        // The service is looked up by its route path. The !! makes a missing registration fail
        // here rather than at goWeb.
        val service = navigationService<WebNavigationService>("/web/service/webService")!!
        service.goWeb(url, title)
        // goWeb only starts an intent. The activity is then built from that same intent, so its
        // url and title extras are the ones the service set.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        // setup runs the activity through create, start and resume. The current URL is then
        // reported as a started page before any bridge call reads it.
        return Robolectric.buildActivity(WebActivity::class.java, intent).also { opened += it }.setup().get()
            .also { it.startPage(it.webView.url!!) }
    }

    /** The WebView reports each main-frame page to its client as it starts. */
    private fun WebActivity.startPage(url: String) = shadowOf(webView).webViewClient.onPageStarted(webView, url, null)

    private val WebActivity.webView: WebView get() = agentWeb!!.webCreator.webView
    /**
     * The bridge is fetched by the interface name it was registered under. Any other name gives
     * null, and the cast then throws.
     */
    private val WebActivity.bridge get() = shadowOf(webView).getJavascriptInterface("WeiKangYunShang") as JsBridge

    @Test
    fun goWebOpensThePageWithItsUrlTitleBridgeAndClient() {
        val page = open("$shop/goods?id=7", "商品详情")
        assertEquals("$shop/goods?id=7", shadowOf(page.webView).lastLoadedUrl)
        assertEquals("商品详情", page.findViewById<TextView>(com.taldaza.hshn.R.id.tv_title_middle).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(com.taldaza.hshn.R.id.cl_common_head).visibility)
        assertTrue(shadowOf(page.webView).webViewClient is UrlOverrideClient)

        val untitled = open("$shop/cart")
        assertEquals("$shop/cart", shadowOf(untitled.webView).lastLoadedUrl)
        assertEquals(View.GONE, untitled.findViewById<View>(com.taldaza.hshn.R.id.cl_common_head).visibility)
    }

    @Test
    fun backCallsThePagesJsOnTheNamedPathsFinishesOnTheOthersElseGoesBack() {
        // Each pair is a URL path and the JS function that back must call with 'hsys'. On these
        // paths the activity evaluates that call and stays open, leaving the page to decide.
        listOf("accountDetail" to "tosubsidyIndex", "identity" to "emitBack", "logout" to "appBackto").forEach { (path, js) ->
            val page = open("$shop/$path")
            page.onBackPressed()
            assertEquals("javascript:$js('hsys')", shadowOf(page.webView).lastEvaluatedJavascript)
            assertFalse(page.isFinishing)
        }
        // On these paths the first back press finishes the activity. Query text such as ?type=2
        // and type='my' is part of the tested URLs.
        listOf("/order?type=2", "/CompletePay", "/my-collection", "/address-list?type='my'", "/subsidyIndex").forEach {
            val page = open(shop + it)
            page.onBackPressed()
            assertTrue(it, page.isFinishing)
        }
        // Other paths go back in WebView history first. With /list and /detail pushed, the first
        // back returns to /list and keeps the activity; the second finds no history and finishes.
        val page = open("$shop/list")
        shadowOf(page.webView).pushEntryToHistory("$shop/list")
        page.webView.loadUrl("$shop/detail")
        shadowOf(page.webView).pushEntryToHistory("$shop/detail")
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals("$shop/list", page.webView.url)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun bridgeEventsCloseColourCallAndShare() {
        val page = open("$shop/goods")
        // "0" gives the status bar view colorPrimary and "1" gives it white. The cast shows the
        // colour is set as a plain ColorDrawable background.
        page.bridge.changeStatusColor("0")
        val statusBar = page.findViewById<View>(R.id.statusBar)
        assertEquals(R.color.colorPrimary.toColorInt(), (statusBar.background as ColorDrawable).color)
        page.bridge.changeStatusColor("1")
        assertEquals(R.color.white.toColorInt(), (statusBar.background as ColorDrawable).color)

        // The number goes into an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // prefilled rather than placing the call.
        page.bridge.makingCall("4008001234")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4008001234"), dial.data)

        // With the device as set up here, sharing this payload ends in the toast checked below.
        // The toast is only there once the main looper has been idled.
        page.bridge.shareSingleGoods("""{"share_title":"好物","share_url":"$shop/goods","type":"0"}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        // backShopHome posts Unit on back_shop_home and also finishes. jsClosePage on a second
        // page only finishes, which is why backHome is reset and must stay null.
        var backHome: Unit? = null
        LiveEventBus.get<Unit>("back_shop_home").observeForever { backHome = it }
        page.bridge.backShopHome()
        assertEquals(Unit, backHome)
        assertTrue(page.isFinishing)

        val other = open("$shop/goods")
        backHome = null
        other.bridge.jsClosePage()
        assertNull(backHome)
        assertTrue(other.isFinishing)
    }

    @Test
    fun theBridgeAnswersOnlyTheAppsOwnPages() {
        // The user is saved before opening, so dcUserInfo has data. After the page reports an
        // off-host URL, dcUserInfo gives "null" and jumpRealAuth starts nothing. After a userUrl
        // page starts, jumpRealAuth works again.
        UserInfoHelper.instance.saveUserInfo(UserInfoBean(userId = "9", telephone = "13800000009", token = "tk"))
        val page = open("$shop/goods")
        assertTrue(page.bridge.dcUserInfo().contains("13800000009"))
        page.startPage("https://ads.example.org/landing")
        assertEquals("null", page.bridge.dcUserInfo())
        page.bridge.jumpRealAuth()
        assertNull(shadowOf(app).nextStartedActivity)
        page.startPage(HttpHostConfig.userUrl + "/identity")
        page.bridge.jumpRealAuth()
        assertEquals("com.taldaza.hshn.module_mine.ui.activity.MineRealAuthActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun appSchemesOpenTheAppWhenInstalledElseItsStorePage() {
        val page = open("$shop/pay")
        // Returning true means the client handled the URL and the WebView does not load it. False
        // lets the WebView load the URL normally.
        val client = shadowOf(page.webView).webViewClient as UrlOverrideClient
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=1"))
        assertEquals("market://details?id=com.tencent.mm", shadowOf(app).nextStartedActivity.dataString)

        // Once the package is installed, a URL with that app's scheme goes out unchanged as an
        // ACTION_VIEW intent.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        })
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "alipays://platformapi/startApp?x=1"))
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("alipays://platformapi/startApp?x=1", view.dataString)

        // This https payment page is still overridden: the client loads it itself with the shop
        // URL as the Referer header. An ordinary shop URL returns false.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://wx.tenpay.com/pay?id=1"))
        assertEquals("https://wx.tenpay.com/pay?id=1", shadowOf(page.webView).lastLoadedUrl)
        assertEquals(shop, shadowOf(page.webView).lastAdditionalHttpHeaders["Referer"])
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "$shop/next"))
    }
}
