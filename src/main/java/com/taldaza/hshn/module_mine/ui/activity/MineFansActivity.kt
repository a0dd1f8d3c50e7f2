/*
 * Lists the user's fans, with pull-to-refresh, load-more paging and a keyword search box. The
 * title shows the routed fans count, shortened to units of ten thousand. The activity only changes
 * mViewModel.page and keyword. Each fansList result it observes either replaces the list on page 1
 * or is appended to it, and the result's size decides whether more pages are offered. Focus on the
 * search box switches between a full-width search mode and a collapsed mode that clears the
 * keyword.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams
import java.util.Locale
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.recyclerview.ViewEmptyUtils
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityFansBinding
import com.taldaza.hshn.module_mine.ui.adapter.MineFansAdapter
import com.taldaza.hshn.module_mine.viewmodel.MineFansViewModel

@Route(path = "/mine/activity/fans")
class MineFansActivity : BaseActivity<MineFansViewModel, MineActivityFansBinding>(), View.OnFocusChangeListener {
    // 路由参数 "fansCount"，由 ARouter 注入
    @JvmField
    var fansCount: String = "0"

    override fun layoutId(): Int {
        return R.layout.mine_activity_fans
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, createTitleBar().getTitleBarView())
        mDatabind.let {
            it.clickHandler = ClickProxy()
            it.viewModel = mViewModel
            it.mineFansRecyclerView.adapter = adapter
        }
        fansCount.toDouble().apply {
            createTitleBar().setTitleText(
                (R.string.mine_fans_number.toResString() + "(" + if (this > 10000) {
                    String.format(
                        Locale.ROOT,
                        "%.1f",
                        this / 10000
                    ).toDouble().toString() + "w"
                } else {
                    fansCount
                } + ")")
            )
        }

        createTitleBar().setTitleTextColor(R.color.public_333.toColorInt())
        createTitleBar().getTitleBarView().setBackgroundColor(R.color.public_fff.toColorInt())

        setupSearch()
        mViewModel.isHideSearchCancel.postValue(true)
    }

    private fun createTitleBar(): TitleBar {
        return TitleBar(this, true)
    }

    override fun createObserver() {
        mDatabind.refreshLayout.setOnRefreshListener {
            // Refresh only resets page to 1; nothing here requests data directly.
            mViewModel.page = 1
        }
        mViewModel.fansList.observe(this) { resultState ->
            mDatabind.refreshLayout.finishRefresh()
            parseState(resultState, {
                if (mViewModel.page == 1) {
                    if (it.fans_list.size > 0) {
                        adapter.setList(it.fans_list)
                    } else {
                        ViewEmptyUtils.setAdapterView(
                            adapter,
                            if (mViewModel.keyword?.isEmpty() != false) {
                                R.drawable.mine_fans_null
                            } else {
                                R.drawable.mine_fans_search_null
                            },
                            if (mViewModel.keyword?.isEmpty() != false) {
                                "暂无粉丝"
                            } else {
                                "搜索无结果"
                            }
                        )
                    }
                } else {
                    adapter.addData(it.fans_list)
                }
                // Set after the list, since setList resets the load-more state.
                adapter.loadMoreModule.apply {
                    isEnableLoadMore = true
                    // Fewer than 10 items marks the last page: 7 items end load-more, while 10
                    // items let it fire again.
                    if (it.fans_list.size < 10) {
                        loadMoreEnd(true)
                    } else {
                        loadMoreComplete()
                    }
                }
            }, {
                // Failures are only logged; this branch leaves the adapter's content as it is.
                it.errorMsg.loge()
            })

        }
    }

    fun setupSearch() {
        mViewModel.page = 1
        mDatabind.searchFans.let { searchFans ->
            searchFans.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Every edit sets the keyword and restarts from page 1, and so do the clears done
                // on focus loss and by ClickProxy.clearSearch.
                override fun afterTextChanged(s: Editable) {
                    mViewModel.keyword = s.toString()
                    mViewModel.page = 1
                }
            })
        }

        mDatabind.searchFans.onFocusChangeListener = this
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mDatabind.searchFans.layoutParams.width = LayoutParams.MATCH_PARENT
            mViewModel.isHideSearchCancel.postValue(false)
        } else {
            // Losing focus collapses the box, hides the cancel control and drops the search.
            // Clearing the text already runs afterTextChanged, and the next two lines then set
            // keyword and page again.
            mDatabind.searchFans.layoutParams.width = LayoutParams.WRAP_CONTENT
            mViewModel.isHideSearchCancel.postValue(true)
            createTitleBar().hideInputFromWindow()
            mDatabind.searchFans.text.clear()
            mViewModel.keyword = ""
            mViewModel.page = 1
        }
    }

    /**
     * Bound to the layout as clickHandler; clearFocus leaves search mode through onFocusChange.
     */
    inner class ClickProxy {
        fun clearSearch() {
            mDatabind.searchFans.text.clear()
        }

        fun clearFocus() {
            mDatabind.searchFans.clearFocus()
        }
    }

    /**
     * Created on first access in initView. Load-more fires automatically, even when the first page
     * does not fill the screen, and each trigger only advances page by one.
     */
    private val adapter: MineFansAdapter by lazy {
        MineFansAdapter().apply {
            ViewEmptyUtils.setAdapterView(this, R.drawable.mine_fans_null, "暂无粉丝")
            loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener {
                    mViewModel.page = mViewModel.page + 1
                }
            }
        }
    }
}
