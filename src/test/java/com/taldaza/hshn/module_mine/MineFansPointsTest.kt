/*
 * Drives the fans list, points detail and invite poster screens against the test server and checks
 * both what they show and what they request. Each test logs in through MineTest.login, seeds the
 * server, builds the screen with start, then polls with waitUntil, because responses arrive
 * asynchronously on the main looper. The texts extension finds views by their label, so buttons
 * are located by what they display rather than by id.
 */
package com.taldaza.hshn.module_mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.taldaza.hshn.common_res.R as ResR
import com.taldaza.hshn.module_mine.data.bean.FansList
import com.taldaza.hshn.module_mine.ui.activity.MineFansActivity
import com.taldaza.hshn.module_mine.ui.activity.MineIntegralActivity
import com.taldaza.hshn.module_mine.ui.activity.MineInviteCodeActivity
import com.taldaza.hshn.module_mine.ui.adapter.IntegralListAdapter
import com.taldaza.hshn.module_mine.ui.adapter.MineFansAdapter
import com.taldaza.hshn.module_mine.ui.fragment.IntegralListFragment
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class MineFansPointsTest : MineTest() {
    private val phone = "13700000021"

    /**
     * Collects every descendant whose text contains the given string, ignoring case, as
     * View.findViewsWithText does; callers use single() when the label must be unique.
     */
    private fun View.texts(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun fansArePagedSearchedAndTheListEndsUnderTen() {
        login(phone)
        // Adds twelve fans, which is more than one page of ten, so paging spans two requests; the
        // format gives zero-padded numbers, e.g. index 3 becomes 13700010003, and each fan is
        // bound to the logged-in phone as its inviter.
        repeat(12) { server.addUser("1370001%04d".format(it), "粉丝$it"); server.bindInviter("1370001%04d".format(it), phone) }
        // a locale that writes decimals with a comma
        val locale = Locale.getDefault().also { Locale.setDefault(Locale.GERMANY) }
        // The finally block restores the default locale even if start throws, so later tests are
        // not left with German number formatting.
        val activity = try { start<MineFansActivity>(Intent().putExtra("fansCount", "12345")) } finally { Locale.setDefault(locale) }
        // 12345 fans become 1.2w, and the period is kept even though the German locale would write
        // 1,2.
        assertEquals("我的粉丝(1.2w)", activity.findViewById<TextView>(ResR.id.tv_title_middle).text.toString())
        val adapter = activity.findViewById<RecyclerView>(R.id.mineFansRecyclerView).adapter as MineFansAdapter
        // The first request fills one page of ten.
        waitUntil { adapter.data.size >= 10 }
        // Requests the second page only when automatic load-more has not already fetched it, so
        // the count cannot overshoot twelve.
        if (adapter.data.size < 12) adapter.loadMoreModule.loadMoreToLoading()
        // The second page carries only two fans, and a page shorter than ten switches load-more to
        // End.
        waitUntil { adapter.data.size == 12 && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // The fan added last is listed first.
        assertEquals("粉丝11", adapter.data.first().user_name)

        val search = activity.findViewById<EditText>(R.id.searchFans)
        search.requestFocus()
        // Focusing the search field reveals a cancel button inside searchLayout; single() also
        // fails if the label appears twice.
        waitUntil { activity.findViewById<ViewGroup>(R.id.searchLayout).texts("取消").single().visibility == View.VISIBLE }
        // While focused, the search field stretches to the full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, search.layoutParams.width)
        search.setText("粉丝3")
        waitUntil { adapter.data.map(FansList::user_name) == listOf("粉丝3") }
        search.setText("无此人")
        // A query with no match shows the empty layout with its no-result text instead of rows.
        waitUntil { adapter.emptyLayout?.texts("搜索无结果")?.isNotEmpty() == true }
    }

    @Test
    fun thePointsTabsLoadTheirOwnType() {
        login(phone)
        // Three score records; the tab sizes asserted below show that the first tab gets all three
        // and each of the other tabs exactly one.
        server.addScore(phone, 5.0, 0, 1, 1)
        server.addScore(phone, 2.0, 0, 1, 3)
        server.addScore(phone, 1.0, 1, 2, 2)
        val activity = start<MineIntegralActivity>()
        // The balance is shown with two decimals.
        waitUntil { activity.findViewById<TextView>(R.id.integralNumber).text.toString() == "5.00" }
        val fragments = activity.supportFragmentManager.fragments.filterIsInstance<IntegralListFragment>()
        // A lambda, so every poll re-reads each tab's adapter.
        val sizes = { fragments.map { (it.mDatabind.integralRecyclerView.adapter as IntegralListAdapter).data.size } }
        waitUntil { sizes() == listOf(3, 1, 1, 1) }
        // The third tab, index 2, holds only the 2.0 record.
        val pending = fragments[2].mDatabind.integralRecyclerView.adapter as IntegralListAdapter
        assertEquals(listOf(2.0), pending.data.map { it.num!!.toDouble() })
        activity.findViewById<ViewGroup>(R.id.xTabLayout).texts("已失效").single().performClick()
        // The tab labelled 已失效 is the last page, index 3.
        assertEquals(3, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.integralViewPager).currentItem)
        // Collapsing the app bar without animation makes the title switch to 积分明细.
        activity.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar).setExpanded(false, false)
        waitUntil { activity.findViewById<TextView>(ResR.id.tv_title_middle).text.toString() == "积分明细" }
        activity.window.decorView.texts("积分规则").single().performClick()
        // The rules link opens WebActivity with the score agreement page on the server's base URL.
        assertEquals(server.url() + "/web-news/agreement/score", awaitStarted(WEB).getStringExtra("url"))
    }

    @Test
    fun thePosterGetsItsQrCodeAndButtonsFromTheServer() {
        login(phone)
        // The flags set here show up as the friend share button visible and the moments button
        // gone.
        server.setShareFlags(phone, true, false)
        val activity = start<MineInviteCodeActivity>()
        val qr = activity.findViewById<ImageView>(R.id.qrCodeImage)
        // The QR image is loaded asynchronously, so the drawable stays null until it arrives.
        waitUntil { qr.drawable != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wxFriend).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wxCircle).visibility)
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // Copies the bitmap into an ARGB array, the input RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The code must encode the invite page whose code parameter is the phone in Base64 without
        // line breaks.
        assertEquals(server.url() + "/web-user/invite?code=" + Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP), text)
    }
}
