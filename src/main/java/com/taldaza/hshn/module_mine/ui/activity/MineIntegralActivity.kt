/*
 * Shows the user's score and a tabbed pager of score details under a collapsing app bar.
 * createObserver writes the loaded score into the header and links tab selection to the pager.
 * initView styles the title, binds the rule handler and the view model, builds the pager and
 * watches the app bar offset. The offset listener keeps an expanded, collapsed or in-between value
 * in state and acts only when that value changes.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import com.androidkun.xtablayout.XTabLayout
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.ext.view.visible
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityIntegralBinding
import com.taldaza.hshn.module_mine.ui.adapter.FragmentAdapter
import com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 描述　:我的积分 Activity
 */
@Route(path = "/mine/activity/integral")
class MineIntegralActivity : BaseActivity<MineIntegralViewModel, MineActivityIntegralBinding>() {


    private lateinit var fragmentAdapter: FragmentAdapter


    /**
     * Bound to the layout as eventHandler; it opens the score agreement page through the web
     * service and does nothing if that service cannot be found.
     */
    inner class IntegralRuleHandler {
        fun openIntegralRule() {
            val agreementUrl = HttpHostConfig.agreementUrl + "/agreement/score"
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(agreementUrl, R.string.mine_integral_rule_title.toResString())
        }
    }

    override fun layoutId() = R.layout.mine_activity_integral

    private fun getTitleBar(): TitleBar = TitleBar(this)

    override fun createObserver() {
        mViewModel.userScoreData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Formats with two decimals in the default locale, so a score of 12.5 shows as
                // 12.50.
                mDatabind.integralNumber.text = String.format("%.2f", it.score?.toFloat())
            }, {
                toast(it.errorMsg)
            })
        })



        // Switches pages without animation; a null tab falls back to page 0.
        mDatabind.xTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                //显示当前页(false)还是滑动到当前页(true)
                mDatabind.integralViewPager.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, getTitleBar().getTitleBarView())

        mDatabind.eventHandler = IntegralRuleHandler()
        mDatabind.viewModel = mViewModel

        getTitleBar().setTitleText(R.string.mine_integral.toResString())
        getTitleBar().setTitleTextColor(R.color.public_333.toColorInt())
        getTitleBar().getTitleBarView()
            .setBackgroundColor(R.color.public_fff.toColorInt())

        // Starts paging from the first page before the pager and its fragments are created.
        mViewModel.page = 1

        initViewPager()
        // For example, with a totalScrollRange of 300, an offset of 0 is EXPANDED, -300 or beyond
        // is COLLAPSED and -120 is IDLE; each branch's side effects run only when the state
        // changes.
        mDatabind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset == 0 -> {
                    if (state != State.EXPANDED) {
                        // Only this branch touches suspensionBg, and this listener never hides it
                        // again.
                        mDatabind.suspensionBg.visible()
                    }
                    state = State.EXPANDED
                }
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    if (state != State.COLLAPSED) {
                        // Collapsing posts 2 and shows the details title; the in-between state
                        // posts 1 and restores the integral title.
                        mViewModel.isSuspension.postValue(2)
                        getTitleBar().setTitleText(R.string.mine_integral_details.toResString())
                    }
                    state = State.COLLAPSED
                }
                else -> {
                    if (state != State.IDLE) {
                        mViewModel.isSuspension.postValue(1)
                        getTitleBar().setTitleText(R.string.mine_integral.toResString())
                    }
                    state = State.IDLE
                }
            }
        })
    }

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in between triggers nothing, while a first offset of 0
     * shows the background.
     */
    var state: State = State.IDLE

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        fragmentAdapter = FragmentAdapter(supportFragmentManager, mViewModel.type)
        mDatabind.integralViewPager.run {
            adapter = fragmentAdapter
            // Keeps every page alive; with three types the limit is 2.
            offscreenPageLimit = mViewModel.type.size - 1

        }
        mDatabind.xTabLayout.run {
            tabMode = XTabLayout.MODE_SCROLLABLE
            // The tabs come from the pager's adapter and scroll when they do not fit.
            setupWithViewPager(mDatabind.integralViewPager)

        }
    }
}
