/*
 * Tests the news module: category tabs in both tab bars, list paging and refresh, the empty view,
 * and web pages opened from items and banners. start builds NewsMainActivity, currentList waits
 * for a list page to load, adapter reaches its NewsAdapter, and opened drains the started intents
 * into (url, title) pairs. settle advances the main looper so delayed refresh and pager work runs
 * between polls.
 */
package com.taldaza.hshn.module_news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_res.view.indicatior.TabTitleView
import com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout
import com.taldaza.hshn.module_news.ui.NewsMainActivity
import com.taldaza.hshn.module_news.ui.adapter.NewsAdapter
import com.taldaza.hshn.module_news.ui.adapter.NewsBannerAdapter
import com.taldaza.hshn.module_news.ui.fragment.NewFragment
import com.taldaza.hshn.module_news.ui.fragment.NewsFragment
import com.taldaza.hshn.module_news.ui.fragment.NewsListFragment
import com.taldaza.hshn.module_web.ui.WebActivity
import com.youth.banner.Banner
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class NewsTest : AppTest() {
    /** NewsMainActivity as its route starts it, with the NewsFragment it hosts. */
    private fun start(): NewsMainActivity = Robolectric.buildActivity(NewsMainActivity::class.java).setup().get()

    /** The web pages opened since the last call, in order: (url, title). */
    private fun opened() = generateSequence { shadowOf(app).nextStartedActivity }
        .onEach { assertEquals(WebActivity::class.java.name, it.component!!.className) }
        .map { it.getStringExtra("url") to it.getStringExtra("title") }.toList().asReversed()

    /**
     * Starts a new activity on each call.
     */
    private fun newsFragment() = start().supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun pager(host: Fragment) = host.requireView().findViewById<ViewPager>(R.id.newsViewPager)

    /** The resumed list page of [host] once its first page of news is shown. */
    private fun currentList(host: Fragment): NewsListFragment {
        var page: NewsListFragment? = null
        waitUntil {
            settle()
            page = host.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull { it.isResumed }
            page?.let { adapter(it).data.isNotEmpty() || adapter(it).hasEmptyView() } == true
        }
        return page!!
    }

    private fun adapter(page: NewsListFragment) =
        page.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).adapter as NewsAdapter

    @Test
    fun categoriesBecomeTabsOfBothTabBars() {
        val activity = start()
        val news = activity.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        waitUntil { pager(news).adapter != null }
        val navigator = news.requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator
        // The three categories become the first bar's titles in server order.
        assertEquals(listOf("推荐", "科技", "公告"), (0 until 3).map { (navigator.getPagerTitleView(it) as TabTitleView).text.toString() })
        (navigator.getPagerTitleView(2) as View).performClick()
        assertEquals(2, pager(news).currentItem)

        val tab = NewFragment()
        // commitNow attaches the fragment right away so its view can be searched.
        activity.supportFragmentManager.beginTransaction().replace(R.id.id_container, tab).commitNow()
        waitUntil { pager(tab).adapter != null }
        val tabs = tab.requireView().findViewById<XTabLayout>(R.id.xTabLayout)
        assertEquals(3, tabs.tabCount)
        assertEquals(View.VISIBLE, tabs.visibility)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(1, pager(tab).currentItem)
    }

    @Test
    fun aPageLoadsLoadsMoreUntilAShortPageAndRefreshesToPageOne() {
        val news = newsFragment()
        val page = currentList(news)
        val adapter = adapter(page)
        // A page holds ten items.
        assertEquals(10, adapter.data.size)
        assertEquals("推荐资讯第1条", adapter.data[0].title)
        val banner = adapter.headerLayout!!.findViewById<Banner<*, *>>(R.id.newsBanner)
        // The banner header holds three banners.
        assertEquals(3, banner.realCount)

        adapter.loadMoreModule.loadMoreToLoading()
        waitUntil { adapter.data.size == 20 }
        // A full second page leaves load-more Complete, so another load is possible.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        adapter.loadMoreModule.loadMoreToLoading()
        // The third page brings only five, fewer than ten, which ends load-more.
        waitUntil { adapter.data.size == 25 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        assertEquals("推荐资讯第25条", adapter.data.last().title)

        // Refreshing replaces all 25 items with page one.
        page.requireView().findViewById<SmRefreshLayout>(R.id.smRefreshLayout).autoRefresh()
        waitUntil { settle(); adapter.data.size == 10 }
        assertEquals("推荐资讯第1条", adapter.data[0].title)
    }

    @Test
    fun aCategoryWithoutNewsOrBannersShowsTheEmptyView() {
        val news = newsFragment()
        waitUntil { pager(news).adapter != null }
        // Index 2 is a category with neither news nor banners.
        pager(news).currentItem = 2
        val adapter = adapter(currentList(news))
        assertTrue(adapter.data.isEmpty())
        // With no banners, no header is added.
        assertFalse(adapter.hasHeaderLayout())
        assertEquals("暂无内容", adapter.emptyLayout!!.findViewById<TextView>(com.taldaza.hshn.common_res.R.id.defaultTip).text)
    }

    @Test
    fun tappingAnItemOrALinkedBannerOpensTheWebPageTitled详情() {
        val news = newsFragment()
        val page = currentList(news)
        val list = page.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        // Tapping item 2 opens its news page titled 详情.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf("${server.url()}/web-news/news/2" to "详情"), opened())

        val banner = adapter(page).headerLayout!!.findViewById<Banner<*, *>>(R.id.newsBanner)
        val banners = banner.adapter as NewsBannerAdapter
        (1..3).forEach { position ->
            val holder = banners.onCreateViewHolder(banner.viewPager2.getChildAt(0) as ViewGroup, 0)
            banners.onBindViewHolder(holder, position)
            holder.itemView.performClick()
        }
        assertEquals(listOf("${server.url()}/web-news/banner/1", "${server.url()}/web-news/banner/2"), opened().map { it.first })
    }
}
