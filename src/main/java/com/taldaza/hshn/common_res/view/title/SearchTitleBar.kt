/*
 * Drives a search header that switches between an idle tip and an active input box, and reports
 * search text to the searchInputText callback. The constructor finds views under
 * cl_common_search_head and creates a TitleBar for the same Activity. It then styles the status
 * bar and search box and wires the listeners. Tapping the box enters input mode, and cancel
 * returns to the tip and reports an empty string. The keyboard search action reports the current
 * text, and so does every text change when isDimSearch is true. The Activity's content view must
 * already be set, because all views are found with findViewById.
 */
package com.taldaza.hshn.common_res.view.title

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.view.edittext.ClearEditText
import com.taldaza.hshn.common_res.view.edittext.OnAfterTextChangeListener
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.statusBarColor
import com.taldaza.hshn.common_sdk.ext.util.statusBarDark
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat

/**
 *  description :搜索模块 TitleBar
 *  @param isDimSearch
 *  @param type TitleBar 有无更多按钮
 *  @param isFinish TitleBar 左按钮点击结束Activity 不在这里控制
 *  @param searchInputText 搜索内容监听
 *  注：需要在XML 中添加CommonSearchHeadLayout 布局和基础
 */

class SearchTitleBar(
    val mContext: Activity,
    val isDimSearch: Boolean = false,
    val type: Int = 0,
    val isFinish: Boolean = true,
    val searchInputText: (String) -> Unit
) {
    // UI 参数

    // 搜索主layout
    private var searchView: View? = null
    // 取消搜索
    private var searchCancel: TextView? = null
    // 搜索框
    private var searchViewBg: View? = null
    // 默认搜索图片
    private var searchTipImg: ImageView? = null
    // 默认搜索文字
    private var searchTipText: TextView? = null
    // 搜索框图片
    private var searchIcon: ImageView? = null
    // 搜索框内容
    private var searchContent: ClearEditText? = null

    // TitleBar
    var titleBar: TitleBar? = null
        /**
         * Assigned only in init, so callers can configure the bar but not replace it.
         */
        private set

    init {
        // TitleBar looks up cl_common_head in the same Activity, so both header layouts must be
        // present.
        titleBar = TitleBar(mContext, isFinish)
        // rootView is used without a null check, so a layout lacking cl_common_search_head throws
        // here.
        val rootView = mContext.findViewById<View>(R.id.cl_common_search_head)
        searchView = rootView.findViewById(R.id.searchLayout)
        searchCancel = rootView.findViewById(R.id.searchCancel)
        searchViewBg = rootView.findViewById(R.id.searchViewBg)
        searchTipImg = rootView.findViewById(R.id.searchTipImg)
        searchTipText = rootView.findViewById(R.id.searchTipText)
        searchIcon = rootView.findViewById(R.id.searchIcon)
        searchContent = rootView.findViewById(R.id.searchContent)
        statusBarColor(mContext, R.color.public_fff.toColorInt())
        statusBarDark(mContext)

        searchViewBg?.shape(R.color.public_99F1F1F1.toColorInt(), 15.dp)
        initListener()
    }

    /**
     * 点击搜索框操作
     */
    private fun initListener() {
        // Returns to the idle tip state and passes "" to searchInputText so callers can reset
        // results. The typed text is not cleared.
        searchCancel?.clickNoRepeat {
            searchTipImg?.isVisible = true
            searchTipText?.isVisible = true
            titleBar?.getTitleBarView()?.isVisible =  true
            searchIcon?.isVisible = false
            searchContent?.isVisible = false
            searchCancel?.isVisible = false
            KeyboardUtils.hideSoftInput(mContext)
            searchInputText.invoke("")
        }
        searchViewBg?.clickNoRepeat {
            // Already in input mode, so a second tap on the box does nothing.
            if (searchContent!!.isVisible) return@clickNoRepeat
            searchTipImg?.isVisible = false
            searchTipText?.isVisible = false
            // With type 0 the title bar is hidden while searching; any other type keeps it shown.
            titleBar?.getTitleBarView()?.isVisible =  type != 0
            searchIcon?.isVisible = true
            searchContent?.isVisible = true
            searchCancel?.isVisible = true
            KeyboardUtils.showSoftInput(searchContent!!)
        }
        // 搜索提交监听
        searchContent?.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action submits; other IME actions pass through without a
                // callback.
                searchInputText.invoke(searchContent?.text.toString())
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        })
        // 做模糊搜索
        searchContent?.setOnAfterTextChangeListener(object : OnAfterTextChangeListener {
            override fun onAfterTextChangeListener(text: String) {
                // Fuzzy search reports every text change, so searchInputText runs on each keystroke.
                if (isDimSearch) {
                    searchInputText.invoke(searchContent?.text.toString())
                }
            }
        })
    }
}
