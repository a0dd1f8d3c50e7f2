/*
 * Builds the profile screen, turning list taps and bound click handlers into in-app routes or web
 * pages on the shop and user hosts. initView wires the binding and adapters, then seeds the
 * waiting and service lists from the view model. Each onResume posts cached user info and requests
 * fresh center data and the unread count. createObserver then reloads the avatar and re-saves user
 * info, swaps the notification icon, and replaces the service list on success. A bus event named
 * re_get_userinfo triggers a user info refetch.
 */
package com.taldaza.hshn.module_mine.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ShadowUtils
import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.setNbOnItemClickListener
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineFragmentMineBinding
import com.taldaza.hshn.module_mine.ui.adapter.MineResourcesAdapter
import com.taldaza.hshn.module_mine.ui.adapter.MineServiceAdapter
import com.taldaza.hshn.module_mine.ui.adapter.WaitingAdapter
import com.taldaza.hshn.module_mine.viewmodel.MineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 我的
 */
class MineFragment : BaseFragment<MineViewModel, MineFragmentMineBinding>() {

    /**
     * 代办适配器
     */
    private val waitingAdapter by lazy {
        WaitingAdapter().apply {
            // The order type is the 1-based item position, so the first item (position 0) opens
            // order?type=1 and the third opens type=3.
            setNbOnItemClickListener { _, _, position ->
                val url = "${HttpHostConfig.shopUrl}/order?type=${position + 1}"
                navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                    url
                )
            }
        }

    }

    private val serviceAdapter by lazy {
        MineServiceAdapter().apply {
            setNbOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A null or empty toPage only shows a toast, so no route is attempted.
                if (item.toPage.isNullOrEmpty()) {
                    toast("暂无页面")
                } else {
                    // Any toPage containing "http" anywhere is opened in the web container;
                    // everything else is treated as a router path.
                    if (item.toPage.orEmpty().contains("http")) {
                        navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                            item.toPage
                        )
                    } else {
                        item.toPage?.let { navigation(it) }
                    }
                }
            }
        }
    }

    /**
     * 粉丝数量
     */
    var fansCount: String = "0"

    private val mineResourcesAdapter by lazy {
        MineResourcesAdapter().apply {
            setNbOnItemClickListener { _, _, position ->
                when(position){
                    0 ->{
                        navigation("/mine/activity/fans", "fansCount", fansCount)
                    }
                    1 ->{
                        navigation("/mine/activity/integral")
                    }

                    2 ->{
                        val url = "${HttpHostConfig.shopUrl}/my-collection"
                        navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                            url
                        )
                    }
                    else ->{
                        navigation("/mine/activity/fans")
                    }
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.mine_fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        //设置界面 沉浸式状态栏
        statusBarView(this, mDatabind.titleView)
        //设置布局中的点击事件变量
        mDatabind.clickHandler = MineNavigation()
        //绑定Observable数据和 viewModel
        mDatabind.viewModel = mViewModel
        // 设置适配器
        mDatabind.waitingRecyclerView.adapter = waitingAdapter
        mDatabind.serviceRecyclerView.adapter = serviceAdapter

        // These initial lists come straight from the view model before any request, so the screen
        // is populated immediately; the service list is later replaced from the center data.
        waitingAdapter.setList(mViewModel.getWaitingData())
        serviceAdapter.setList(mViewModel.getService())

        setupCardBackground()
    }

    override fun onResume() {
        super.onResume()
        // 先展示本地缓存的用户信息，再刷新页面数据
        mViewModel.userInfo.postValue(UserInfoHelper.instance.loadUserInfo())
        // Both requests run on every resume, so returning from a sub-page refreshes the data, and
        // their results reach the screen only through the observers registered in createObserver.
        mViewModel.requestMineCenterData()
        mViewModel.getUnReadMessageNum()
    }

    override fun createObserver() {
        //登录信息回调
        mViewModel.userInfo.observe(this, Observer<UserInfoBean> {
            mDatabind.avatarImage.load(it.headImg, R.drawable.ic_default_avatar)
            // Every observed value is written back, including the cached one posted in onResume,
            // so the saved user info always matches what is shown.
            UserInfoHelper.instance.saveUserInfo(it)
        })
        // 未读消息数量
        mViewModel.unReadNum.observe(this, Observer {
            // Only a count above zero shows the red icon; zero falls back to the plain icon.
            mDatabind.settingsIcon.setImageResource(if (it > 0) R.drawable.svg_icon_red_notify else R.drawable.svg_icon_notify)
        })
        mViewModel.mineCenterData.observe(this, Observer { resultState ->
            parseState(resultState, {
                serviceAdapter.setList(mViewModel.getService(it))
            }, {
                loge(it.errorMsg)
            })
        })
        // The fragment is the lifecycle owner, so events are delivered only while its lifecycle is
        // active.
        LiveEventBus.get("re_get_userinfo", Unit::class.java)
            .observe(this) {
                mViewModel.getUserInfoData()
            }

    }

    private fun setupCardBackground() {
        // Header and menu share radius 32 and the same color; only the shadow size differs, 16
        // here and 12 for the menu.
        ShadowUtils.apply(mDatabind.headerLayout, ShadowUtils.Config().apply {
            setShadowRadius(32f)
            setShadowSize(16)
            setShadowColor(R.color.public_EFEFEF.toColorInt())
        })
        ShadowUtils.apply(mDatabind.menuLayout, ShadowUtils.Config().apply {
            setShadowRadius(32f)
            setShadowSize(12)
            setShadowColor(R.color.public_EFEFEF.toColorInt())
        })
    }

    /**
     * 点击事件
     */
    inner class MineNavigation {
        /**
         * 我的订单
         */
       fun openOrderList() {
            // The type parameter is left empty, unlike the waiting items, which append a 1-based
            // position.
            val url = "${HttpHostConfig.shopUrl}/order?type="
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                url
            )
        }
        /**
         * 消息通知
         */
        fun openMessages() {
            val url = "${HttpHostConfig.userUrl}/msg"
            navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                url
            )

        }

        /**
         * 个人信息
         */
        fun openPersonalInfo() {
            navigation("/mine/activity/info")
        }

        /**
         * 系统设置
         */
        fun openSettings() {
            loge("设置页面")
            // A log entry is written before navigating, so opening settings can be traced in logs.
            navigation("/mine/activity/set")
        }
    }
}
