/*
 * Shows news categories through a MagicIndicator title strip above a pager of per-category
 * fragments. initView asks NewsViewModel to load the categories. createObserver passes a
 * successful list to setupMagicIndicator and only logs errors. That method builds a
 * CommonNavigator fed by NewsTitleAdapter, which also receives the pager, then sets the pager's
 * FragmentAdapter and binds the indicator to the pager.
 */
package com.taldaza.hshn.module_news.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarView
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewsBinding
import com.taldaza.hshn.module_news.ui.adapter.FragmentAdapter
import com.taldaza.hshn.module_news.ui.adapter.NewsTitleAdapter
import com.taldaza.hshn.module_news.viewmodel.NewsViewModel


import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NewsFragment : BaseFragment<NewsViewModel, NewsFragmentNewsBinding>() {

    private lateinit var fragmentAdapter: FragmentAdapter
    private lateinit var commonNavigator: CommonNavigator

    private fun setupMagicIndicator(types: ArrayList<NewsTypeResponse>) {
        // A new navigator and adapter are made on each successful result, replacing the previous
        // ones.
        commonNavigator = CommonNavigator(appContext)
        // Spread the titles evenly when few enough fit on screen
        commonNavigator.setAdjustMode(types.size <= 4)
        commonNavigator.adapter = NewsTitleAdapter(types, mDatabind.newsViewPager)
        mDatabind.magicIndicator.navigator = commonNavigator
        fragmentAdapter = FragmentAdapter(childFragmentManager, types)
        mDatabind.newsViewPager.adapter = fragmentAdapter
        // Keeps all other category pages alive; with six categories the limit is 5.
        mDatabind.newsViewPager.offscreenPageLimit = types.size - 1
        // Feeds the pager's scroll and selection events to the indicator, so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.newsViewPager)
        // A single category needs no indicator
        mDatabind.magicIndicator.visibility = if (types.size == 1) View.GONE else View.VISIBLE
    }

    override fun createObserver() {
        mViewModel.newsTypes.observe(this, Observer {
            parseState(it, onError = { e ->
                e.errorMsg.loge()
            }, onSuccess = { data ->
                setupMagicIndicator(data)
            })
        })
    }

    override fun layoutId(): Int = R.layout.news_fragment_news

    override fun initView(savedInstanceState: Bundle?) {
        statusBarView(this, mDatabind.newsTitle)
        mViewModel.getNewsType()
    }

}
