/*
 * Covers payment and sharing that start from the web page's JS bridge. payingPage registers a
 * buyer, stores the buyer's token, opens WebActivity on the shop's confirm-order URL, calls appPay
 * and waits for the view model's payInfo. Alipay orders are settled by the page itself. WeChat
 * orders wait until WXPayEntryActivity receives the answer, and that answer picks the toast and
 * the order page opened next. Pages are kept in opened and torn down after each test. Sharing is
 * checked with and without the WeChat package installed.
 */
package com.taldaza.hshn.library_auth

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.library_auth.data.PayBean
import com.taldaza.hshn.library_auth.dialog.ShareDialog
import com.taldaza.hshn.module_web.ui.WebActivity
import com.taldaza.hshn.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class PayShareTest : AppTest() {
    /**
     * A getter, so the current HttpHostConfig.shopUrl is read on each use.
     */
    private val shop get() = HttpHostConfig.shopUrl
    private val opened = mutableListOf<ActivityController<WebActivity>>()

    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    private fun payingPage(orderNo: String): WebActivity {
        // Each order gets its own buyer built from its last four characters, so A20260001 gives
        // 13900000001.
        val phone = "1390000" + orderNo.takeLast(4)
        server.addUser(phone, "买家")
        setMmkvData("user_token", server.tokenFor(phone))
        val intent = Intent(app, WebActivity::class.java).putExtra("url", "$shop/confirm-order")
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).also { opened += it }.setup().get()
        page.agentWeb!!.webCreator.webView.let { shadowOf(it).webViewClient.onPageStarted(it, it.url, null) }
        page.jsBridge.appPay(orderNo)
        waitUntil { page.mViewModel.payInfo.value != null }
        return page
    }

    /**
     * Casts payInfo to Success, so any other state throws and fails the test.
     */
    private val WebActivity.payBean: PayBean get() = (mViewModel.payInfo.value as ResultState.Success).data

    @Test
    fun alipayOrderReachesThePayServerAndAnUnpaidAnswerOpensTheOrderList() {
        val page = payingPage("A20260001")
        assertEquals("alipay", page.payBean.payType)
        // The pay string carries the order number. The page then finishes on its own with a
        // failure toast and opens the order list with type=1.
        assertTrue(page.payBean.payStr!!.contains("A20260001"))
        waitUntil { page.isFinishing }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals("$shop/order?type=1", shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    /** WeChat hands its answer back by starting the app's WXPayEntryActivity through the SDK's channel. */
    private fun weChatAnswers(errCode: Int) {
        val answer = Bundle().apply {
            PayResp().also { it.errCode = errCode }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = answer
        })
        // MMessageActV2.send only records a started activity under Robolectric, so the entry
        // screen is built from that recorded intent.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The entry screen finishes as soon as it has handed the result on.
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
        // Idling delivers what the entry screen posted to the waiting page.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun weChatOrderWaitsForTheWeChatResultWhichPicksToastAndPage() {
        val page = payingPage("WX20260002")
        assertEquals("wechat", page.payBean.payType)
        assertEquals("Sign=WXPay", page.payBean.packageValue)
        assertTrue(!page.isFinishing)
        // Error code -2 is the SDK's user-cancel code. It gives a cancel toast, finishes the page
        // and opens the same order list as the Alipay failure.
        weChatAnswers(-2)
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertEquals("$shop/order?type=1", shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun weChatPaidOpensTheCompletePage() {
        val page = payingPage("WX20260003")
        // Error code 0 is success, which opens CompletePay instead of the order list.
        weChatAnswers(0)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertEquals("$shop/CompletePay", shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun shareGoesToWeChatWhenInstalledElseToasts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun share(button: Int) {
            // Each call shows a fresh ShareDialog, idles so its view exists, then taps the given
            // button.
            val dialog = ShareDialog.newInstance("", "好物推荐", "$shop/goods?id=1", "描述")
            dialog.show(activity.supportFragmentManager, "share")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            dialog.requireView().findViewById<TextView>(button).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        share(R.id.wxFriend)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        // Installing a package named com.tencent.mm in the shadow package manager makes the dialog
        // treat WeChat as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        // The toast record is reset so the final null check shows that the timeline share raised
        // no toast.
        ShadowToast.reset()
        share(R.id.wxCircle)
        val toWeChat = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", toWeChat.component!!.packageName)
        // The SDK writes the request into the intent extras, so scene, title and page URL can be
        // read back directly.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        assertEquals("好物推荐", toWeChat.getStringExtra("_wxobject_title"))
        assertEquals("$shop/goods?id=1", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun umengInitialisesWhenInitSdkRuns() {
        // After initSdk runs, UMConfigure reports an initialised state.
        UmengAnalytics.initSdk()
        assertTrue(UMConfigure.getInitStatus())
    }
}
