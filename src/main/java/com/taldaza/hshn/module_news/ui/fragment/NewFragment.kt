/*
 * Shows news categories as a scrollable tab bar above a pager of per-category fragments. initView
 * asks NewsViewModel to load the categories. createObserver watches newsTypes: on success,
 * setupViewPager builds a FragmentAdapter from the list and links the tab bar to the pager, and
 * errors are only logged. The tab listener then moves the pager when a tab is picked.
 */
package com.taldaza.hshn.module_news.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.androidkun.xtablayout.XTabLayout
import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarView
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewBinding
import com.taldaza.hshn.module_news.ui.adapter.FragmentAdapter
import com.taldaza.hshn.module_news.viewmodel.NewsViewModel


class NewFragment : BaseFragment<NewsViewModel, NewsFragmentNewBinding>(){

    private lateinit var fragmentAdapter: FragmentAdapter

    /**
     * Builds a new adapter on every successful emission, so a repeated result replaces all pages.
     * With five categories the offscreen limit is 4, which keeps every visited page in memory.
     */
    private fun setupViewPager(types: ArrayList<NewsTypeResponse>) {
        fragmentAdapter = FragmentAdapter(childFragmentManager, types)
        mDatabind.newsViewPager.adapter = fragmentAdapter
        mDatabind.newsViewPager.offscreenPageLimit = types.size - 1
        mDatabind.xTabLayout.apply {
            tabMode = XTabLayout.MODE_SCROLLABLE
            setupWithViewPager(mDatabind.newsViewPager)
            // A single category needs no tab bar
            visibility = if (types.size == 1) View.GONE else View.VISIBLE
        }
    }

    override fun createObserver() {
        mViewModel.newsTypes.observe(this, Observer {
            parseState(it, onError = { e ->
                e.errorMsg.loge()
            }, onSuccess = { data ->
                setupViewPager(data)
            })
        })
        mDatabind.xTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Jumps straight to the chosen tab's page without a scroll animation; a null tab
                // falls back to the first page.
                mDatabind.newsViewPager.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
    }

    override fun layoutId(): Int = R.layout.news_fragment_new

    override fun initView(savedInstanceState: Bundle?) {
        statusBarView(this, mDatabind.newsTitle)
        mViewModel.getNewsType()
    }
}
