/*
 * Shows a paged news list for one category, with an optional banner header built on a single
 * inflated head view. Loading starts from lazyLoadData or pull-to-refresh, and both request
 * banners. The banner observer stops the refresh spinner, installs or drops the header, and resets
 * mViewModel.page to 1. The load-more listener increments that page. The news observer replaces
 * the list when page is 1 and appends otherwise, so page is the shared state that decides between
 * reset and append.
 */
package com.taldaza.hshn.module_news.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_res.view.recyclerview.ViewEmptyUtils
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.setNbOnItemClickListener
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.BannerResponse
import com.taldaza.hshn.module_news.data.bean.NewsListResponse
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewsListBinding
import com.taldaza.hshn.module_news.ui.adapter.NewsAdapter
import com.taldaza.hshn.module_news.ui.adapter.NewsBannerAdapter
import com.taldaza.hshn.module_news.viewmodel.NewsViewModel
import com.youth.banner.Banner
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class NewsListFragment : BaseFragment<NewsViewModel, NewsFragmentNewsListBinding>() {

    /**
     * Inflated once and reused, so setupBanner and the emptyNews toggles in NewsListObserver
     * always work on the same header views.
     */
    private val headView by lazy {
        View.inflate(context, R.layout.news_layout_list_head, null)
    }

    private val newsAdapter by lazy {
        NewsAdapter().apply {
            loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                // Only increments the page counter; NewsListObserver treats any page other than 1
                // as a following page and appends its items.
                setOnLoadMoreListener { mViewModel.page++ }
            }
            // Opens the clicked item's url through the web service found at the route; nothing
            // happens when that lookup returns null.
            setNbOnItemClickListener { _, _, position ->
                navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                    data[position].url,
                    "详情"
                )
            }
        }
    }

    companion object {

        /**
         * The category travels in the arguments under "newsType", so it survives recreation; for
         * example, newInstance(3) makes initView set cateId to 3.
         */
        fun newInstance(newsType: Int): NewsListFragment {
            val fragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putInt("newsType", newsType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Registered with the fragment as lifecycle owner, so it only receives updates while the
         * fragment's lifecycle is active.
         */
        private class BannersObserver(private val fragment: NewsListFragment) :
            Observer<ResultState<ArrayList<BannerResponse>>> {

            override fun onChanged(state: ResultState<ArrayList<BannerResponse>>) {
                // Runs before parsing, so the refresh spinner stops on success and on error alike.
                fragment.mDatabind.smRefreshLayout.finishRefresh()
                fragment.parseState(state, {
                    if (it.size > 0) {
                        fragment.newsAdapter.setHeaderView(
                            fragment.setupBanner(it)
                        )
                        // Brings the list back to the top so the freshly set banner header is
                        // visible.
                        fragment.mDatabind.newsRecyclerView.scrollToPosition(0)
                    } else {
                        fragment.newsAdapter.removeAllHeaderView()
                    }
                }, {
                    it.errorMsg.loge()
                })
                // Reset after both success and error, so the next news result replaces the list
                // instead of appending to it.
                fragment.mViewModel.page = 1
            }
        }

        private class NewsListObserver(private val fragment: NewsListFragment) :
            Observer<ResultState<ArrayList<NewsListResponse>>> {

            override fun onChanged(state: ResultState<ArrayList<NewsListResponse>>) {
                fragment.parseState(state, {
                    // Turned on for every successful page before the end-or-complete decision
                    // below.
                    fragment.newsAdapter.loadMoreModule.isEnableLoadMore = true
                    // a page shorter than 10 items means there is nothing more to load
                    if (it.size < 10) {
                        fragment.newsAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        fragment.newsAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (fragment.mViewModel.page == 1) {
                        // On an empty first page with a banner header, the notice inside the
                        // header is shown and the adapter's empty view is removed. Without a
                        // header, emptyNews stays hidden and the adapter shows its own empty view
                        // with ic_news_empty.
                        if (it.size == 0) {
                            fragment.newsAdapter.setList(null)
                            val view = fragment.headView.findViewById<View>(R.id.emptyNews)
                            view.visibility = if (!fragment.newsAdapter.hasHeaderLayout()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            if (!fragment.newsAdapter.hasHeaderLayout()) {
                                ViewEmptyUtils.setAdapterView(
                                    fragment.newsAdapter,
                                    R.drawable.ic_news_empty
                                )
                            } else {
                                fragment.newsAdapter.removeEmptyView()
                            }
                        } else {
                            // Hides an empty notice that an earlier empty first page may have left
                            // visible in the shared header.
                            if (fragment.newsAdapter.hasHeaderLayout()) {
                                val view = fragment.headView.findViewById<View>(R.id.emptyNews)
                                view.visibility = View.GONE
                            }
                            fragment.newsAdapter.setList(it)
                        }
                    } else {
                        // Page 2 or later: the items are appended after the existing ones.
                        fragment.newsAdapter.addData(it)
                    }
                }, {
                    it.errorMsg.loge()
                })
            }
        }
    }

    /**
     * Works on headView itself, so each call puts a new adapter on the same Banner instead of
     * building a new header. The returned view is what BannersObserver passes to setHeaderView.
     */
    private fun setupBanner(list: ArrayList<BannerResponse>): View {
        val view = headView
        val banner = view.findViewById<Banner<BannerResponse, NewsBannerAdapter>>(R.id.newsBanner)
        banner.setAdapter(NewsBannerAdapter(list))
        banner.setIndicator(RectangleIndicator(appContext))
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                BannerConfig.INDICATOR_MARGIN,
                12.dp.toInt()
            )
        )
        banner.setIndicatorWidth(5.dp.toInt(), 12.dp.toInt())
        val bannerClickListener = OnBannerListener<BannerResponse> { data, _ ->
            val url = data.url
            // A banner whose url is null or empty does nothing when tapped.
            if (!url.isNullOrEmpty()) {
                navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                    url, "详情"
                )
            }
        }
        banner.setOnBannerListener(bannerClickListener)
        return view
    }

    override fun layoutId(): Int {
        return R.layout.news_fragment_news_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to category 0 when the argument is missing.
        mViewModel.cateId = requireArguments().getInt("newsType", 0)
        mDatabind.newsRecyclerView.adapter = newsAdapter
    }

    override fun lazyLoadData() {
        mViewModel.getBanner()
    }

    override fun createObserver() {

        // Refresh requests only the banners; BannersObserver then stops the spinner and resets
        // page to 1.
        mDatabind.smRefreshLayout.setOnRefreshListener {
            mViewModel.getBanner()
        }

        mViewModel.banners.observe(this, BannersObserver(this))
        mViewModel.newsLists.observe(this, NewsListObserver(this))
    }
}
