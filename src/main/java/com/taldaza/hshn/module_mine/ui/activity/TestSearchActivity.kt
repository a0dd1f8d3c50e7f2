/*
 * Registers a routed screen that builds a search title bar on this activity, sets its title text
 * and logs whatever text the bar passes to its input callback; the generic view model takes no
 * part.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.SearchTitleBar
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityTestBinding

@Route(path = "/mine/activity/test")
class TestSearchActivity : BaseActivity<BaseViewModel, MineActivityTestBinding>() {
    private var searchTitleBar: SearchTitleBar? = null

    override fun layoutId(): Int =R.layout.mine_activity_test

    override fun initView(savedInstanceState: Bundle?) {
        // The bar is built in initView with the activity as its host, and the lambda receives the
        // entered text each time the bar reports it.
        searchTitleBar = SearchTitleBar(this,false,searchInputText = {
            loge("输入文字=========${it}")
        })
        searchTitleBar?.titleBar?.setTitleText("测试搜索")
    }
}
