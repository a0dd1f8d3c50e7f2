/*
 * Checks the mine tab and its settings and about screens: services and counts from the server,
 * routes opened by taps, cache clearing and logout. Taps are driven by label through clickText,
 * and the intents they launch are read back through nextStarted or awaitStarted in launch order.
 */
package com.taldaza.hshn.module_mine

import android.widget.ImageView
import android.widget.TextView
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.ext.getMmkvString
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_mine.data.bean.MineServiceBean
import com.taldaza.hshn.module_mine.ui.MineMainActivity
import com.taldaza.hshn.module_mine.ui.activity.MineAboutUsActivity
import com.taldaza.hshn.module_mine.ui.activity.MineFansActivity
import com.taldaza.hshn.module_mine.ui.activity.MineSetActivity
import com.taldaza.hshn.module_mine.ui.activity.TestSearchActivity
import com.taldaza.hshn.module_mine.ui.adapter.MineServiceAdapter
import com.taldaza.hshn.module_mine.ui.activity.MineInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MineTabTest : MineTest() {

    @Test
    fun theTabShowsTheServersServicesAndOpensAServiceRoute() {
        login("13700000001", "小明")
        // 12.5 points show as 12.50 on the first service.
        server.addScore("13700000001", 12.5, 0, 0, 1)
        // An unread message should turn the settings icon into the red notify drawable.
        server.addUnreadMessage("13700000001")
        val root = start<MineMainActivity>().findViewById<android.view.View>(R.id.id_container)
        val services = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.serviceRecyclerView)
        val adapter = services.adapter as MineServiceAdapter
        waitUntil { adapter.data.firstOrNull()?.serviceNum == "12.50" }
        // The six service entries come back in this fixed order.
        assertEquals(listOf("我的积分", "我的粉丝", "邀请好友", "我的收藏", "收货地址", "银行卡"), adapter.data.map(MineServiceBean::serviceName))
        // Waits until the stored name is shown in the header.
        waitUntil { root.findViewsWithText("小明") }
        root.findViewById<android.view.View>(R.id.headerLayout).performClick()
        assertEquals(MineInfoActivity::class.java.name, nextStarted()!!.component!!.className)
        val notify = root.findViewById<ImageView>(R.id.settingsIcon)
        waitUntil { shadowOf(notify.drawable).createdFromResId == R.drawable.svg_icon_red_notify }

        // The first pending-order entry opens the shop order page with type=1.
        root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.waitingRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(server.url() + "/shop/order?type=1", awaitStarted(WEB).getStringExtra("url"))
        // Position 1 is the fans entry.
        services.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MineFansActivity::class.java.name, nextStarted()!!.component!!.className)
        root.clickText("设置")
        assertEquals(MineSetActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun clearingTheCacheEmptiesItAfterConfirming() {
        login("13700000002")
        // PathContacts keeps the first test's cache path for the whole JVM; point it at this test's app
        PathContacts::class.java.getDeclaredField("CACHE_PATH\$delegate").apply { isAccessible = true }.get(null).let { lazy ->
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, app.cacheDir.absolutePath)
        }
        // 4096 bytes should be reported as 4KB.
        File(app.cacheDir, "cached.bin").writeBytes(ByteArray(4096))
        val activity = start<MineSetActivity>()
        // The size label is the second child of the row holding the 清理缓存 label.
        val size = ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "清理缓存", android.view.View.FIND_VIEWS_WITH_TEXT) }
            .single().let { (it.parent as android.view.ViewGroup).getChildAt(1) as TextView }
        waitUntil { size.text.toString() == "4KB" }
        activity.window.decorView.clickText("清理缓存")
        // Clearing only happens once the dialog is confirmed.
        confirmDialog()
        waitUntil { size.text.toString() == "0B" }
        assertToast("清理完成")
        // listFiles may return null, which also counts as empty.
        assertTrue(app.cacheDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun loggingOutClearsTheUserAndOpensLogin() {
        login("13700000003")
        val activity = start<MineSetActivity>()
        activity.window.decorView.clickText("退出登录")
        confirmDialog()
        assertTrue(activity.isFinishing)
        // Logout removes both the stored user and the token.
        assertNull(UserInfoHelper.instance.loadUserInfo())
        assertNull(getMmkvString("user_token"))
        awaitStarted("com.taldaza.hshn.module_login.ui.LoginActivity")
    }

    @Test
    fun aboutShowsTheVersionAndTheSearchScreenItsTitle() {
        val activity = start<MineAboutUsActivity>()
        assertEquals("v1.0.0", activity.findViewById<TextView>(R.id.versionText).text.toString())
        val search = start<TestSearchActivity>()
        assertEquals("测试搜索", search.findViewById<TextView>(com.taldaza.hshn.common_res.R.id.tv_title_middle).text.toString())
    }

    /**
     * Returns whether any matching view exists, so it can be a waitUntil condition.
     */
    private fun android.view.View.findViewsWithText(text: String) =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
