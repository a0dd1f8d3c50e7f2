/*
 * Drives the page-facing JsBridge methods directly, with no WebView, and checks what each call
 * leaves behind: the next activity Robolectric recorded as started, the MMKV store, the installed
 * apps the shadow package manager reports, and the LiveEventBus channels the app listens on. The
 * bridge is given a page URL on the shop host first, because the WebActivity test shows that
 * off-host pages get no answers.
 */
package com.taldaza.hshn.module_web

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.ext.getMmkvString
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_web.js.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JsBridgeTest : AppTest() {
    /**
     * A shop page is set as pageUrl. With an off-host page, dcUserInfo answers "null" and
     * jumpRealAuth starts nothing, as the WebActivity test shows.
     */
    private val bridge = JsBridge().apply { pageUrl = HttpHostConfig.shopUrl + "/goods" }

    /**
     * Each call removes the oldest started intent not yet read. The asserts below must therefore
     * read intents in the order the bridge started them.
     */
    private fun nextActivity(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun pageCallsOpenTheirRoutes() {
        // The relative path is appended to the shop host, so "/goods?id=3" arrives as shopUrl +
        // "/goods?id=3" in the url extra of a WebActivity intent.
        bridge.jumpGoodDetail("/goods?id=3")
        val detail = nextActivity()
        assertEquals("com.taldaza.hshn.module_web.ui.WebActivity", detail.component!!.className)
        assertEquals(HttpHostConfig.shopUrl + "/goods?id=3", detail.getStringExtra("url"))

        bridge.jumpRealAuth()
        assertEquals("com.taldaza.hshn.module_mine.ui.activity.MineRealAuthActivity", nextActivity().component!!.className)

        // A token is stored first, so the null read after cancellationUserExit shows that the exit
        // removed it, not that it was never set.
        setMmkvData("user_token", "token-1")
        bridge.cancellationUserExit()
        assertNull(getMmkvString("user_token"))
        assertEquals("com.taldaza.hshn.module_login.ui.LoginActivity", nextActivity().component!!.className)
    }

    @Test
    fun pageQueriesAnswerFromTheAppAndDevice() {
        // With no saved user the bridge returns the four-character text "null", not a Kotlin null.
        assertEquals("null", bridge.dcUserInfo())
        UserInfoHelper.instance.saveUserInfo(UserInfoBean(userId = "9", telephone = "13800000009", token = "tk"))
        val info = bridge.dcUserInfo()
        // The JSON is checked by substring, so field order and extra fields do not matter. The
        // message argument prints the whole string if the check fails.
        assertTrue(info, info.contains("\"user_id\":\"9\"") && info.contains("\"telephone\":\"13800000009\""))

        assertFalse(bridge.checkWxPayInstalled())
        // Installing a package under this name through the shadow package manager is enough to
        // turn the check from false to true.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        assertTrue(bridge.checkWxPayInstalled())

        assertFalse(bridge.checkAliPayInstalled())
        // This check passes once an activity resolves a VIEW intent for that scheme link, with no
        // package installed. It asks whether the link has a handler.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" } })
        assertTrue(bridge.checkAliPayInstalled())
    }

    @Test
    fun pagePostsPayAndReLoginToTheApp() {
        var order: String? = null
        var relogin: String? = null
        // The captured values are read straight after the bridge calls, with no looper idling, so
        // the bridge's posts reach these observers before the calls return.
        LiveEventBus.get<String>("js_app_pay").observeForever { order = it }
        LiveEventBus.get<String>("token_invalid").observeForever { relogin = it }
        bridge.appPay("A1001")
        // reLogin gets null, yet token_invalid still carries a fixed message, so this argument is
        // not what reaches the bus.
        bridge.reLogin(null)
        assertEquals("A1001", order)
        assertEquals("请重新登陆", relogin)
    }
}
