/*
 * This routed activity shows the news screen by placing a NewsFragment in its container, after
 * applying statusBarTransparentDark.
 */
package com.taldaza.hshn.module_news.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDark
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.databinding.NewsActivityMainBinding
import com.taldaza.hshn.module_news.ui.fragment.NewsFragment

@Route(path = "/news/activity/main")
class NewsMainActivity : BaseActivity<SquareMainViewModel, NewsActivityMainBinding>() {

    override fun layoutId(): Int = R.layout.news_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDark(this)
        // This runs even when savedInstanceState is non-null. Because replace removes whatever
        // fragment id_container already holds, a restored fragment is swapped for a fresh
        // NewsFragment.
        supportFragmentManager.beginTransaction().replace(R.id.id_container,NewsFragment()).commit()
    }
}
