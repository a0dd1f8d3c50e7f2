/*
 * Hosts the three main tabs in one container and switches them by show/hide rather than
 * replacement, with a MagicIndicator navigator whose clicks feed selectTab. initView starts the
 * user, version and agreement requests, registers a double-press back exit, builds the navigator,
 * adds all fragments hidden, then selects tab 0. That order matters: selectTab needs
 * fragmentContainerHelper assigned and the fragments already added. Observers react to token
 * expiry, a back-to-shop event, version info and rule versions, and the rule check decides when
 * UmengAnalytics.initSdk() runs and which versions are stored.
 */
package com.taldaza.hshn.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.taldaza.hshn.MainViewModel
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.dialog.AgreementDialog
import com.taldaza.hshn.common_res.view.dialog.VersionUpdateDialog
import com.taldaza.hshn.common_sdk.annotation.StatusBar
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.clearAllData
import com.taldaza.hshn.common_sdk.ext.getMmkvDouble
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentLight
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.databinding.ActivityMainBinding
import com.taldaza.hshn.library_auth.UmengAnalytics
import com.taldaza.hshn.module_mine.ui.fragment.MineFragment
import com.taldaza.hshn.module_news.ui.fragment.NewFragment
import com.taldaza.hshn.module_web.ui.fragment.WebFragment
import com.taldaza.hshn.tab.MainTabAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/activity/main")
@StatusBar
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Records the last position passed to selectTab, including repeated selections of the same
     * tab.
     */
    private var selectedTabIndex = 0

    // 使用懒加载初始化 fragments
    private val fragments: List<Pair<String, Fragment>> by lazy {
        mutableListOf<Pair<String, Fragment>>().apply {
            add(R.string.tab_news.toResString() to NewFragment())
            add("" to WebFragment())
            add(R.string.tab_mine.toResString() to MineFragment())
        }
    }
    /**
     * Set while the token-invalid dialog is open and cleared in its callback, so events during
     * that time do not stack dialogs.
     */
    var tokenInvalidDialogShowing = false

    /**
     * Assigned in initMagicIndicator. selectTab reads it, so calling selectTab before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * Null until the first selectTab, which is why setupFragments hides every fragment on startup.
     */
    private var currentFragment: Fragment? = null
    /**
     * Starts at 0, so the first back press always falls outside the 2000 ms window and only shows
     * the toast.
     */
    var lastBackPressTime = 0L

    override fun layoutId(): Int = com.taldaza.hshn.R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏样式
        statusBarTransparentLight(this)

        // 初始化数据请求
        mViewModel.getUserInfo()
        mViewModel.getVersionInfo()
        mViewModel.getAgreementInfo()

        // 注册返回键按下的回调
        registerBackPressCallback()

        // 初始化并设置导航器
        initMagicIndicator()
        // 设置 Fragments 的显示隐藏
        setupFragments()

        // 默认选中第一个标签
        selectTab(0)

        // 标记为已进入首页
        setMmkvData("user_first_enter_app", true)
    }


    /**
     * Second-chance prompt after the rule dialog is refused. Agreeing re-runs checkRulesUpdate,
     * which shows the rule dialog again because the stored versions were not changed. Refusing
     * exits the app.
     */
    private fun showAgreementConfirmDialog() {
        val title = R.string.agreement_confirm.toResString()
        val message = R.string.agreement_confirm_title.toResString()

        val leftButton = R.string.agreement_unAgree.toResString()
        val rightButton = R.string.agreement_again_look.toResString()

        showMessageDialog(
            title,
            message,
            leftButton,
            rightButton
        ) { agree ->
            if (agree) {
                checkRulesUpdate()
            } else {
                AppUtils.exitApp()
            }
        }

    }

    /**
     * 设置 Fragment 的显示状态
     */
    private fun setupFragments() {
        // Called while currentFragment is still null, so every fragment is added hidden and capped
        // at STARTED. selectTab(0) afterwards shows and resumes the first one.
        val transaction = supportFragmentManager.beginTransaction()

        // 添加并设置最大生命周期
        fragments.forEach { fragment ->
            transaction.add(com.taldaza.hshn.R.id.fragmentContainer, fragment.second)

            if (currentFragment == fragment.second) {
                transaction.setMaxLifecycle(fragment.second, Lifecycle.State.RESUMED)
            } else {
                transaction.hide(fragment.second)
                transaction.setMaxLifecycle(fragment.second, Lifecycle.State.STARTED)
            }
        }

        // commit is asynchronous. selectTab's later transaction is queued behind this one, so the
        // adds run before the show.
        transaction.commit()

        // Relies on the navigator assigned in initMagicIndicator, which initView runs first.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
    }

    /**
     * 注册返回键按下的回调
     */
    private fun registerBackPressCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Two presses within 2000 ms reach AppUtils.exitApp(). For example, presses at t=0 and
                    // t=1500 do. A press at t=2500 only shows the toast again and restarts the
                    // window.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        toast(R.string.exit_app.toResString())
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        AppUtils.exitApp()
                    }
                }
            })
    }

    /**
     * 初始化 MagicIndicator 并设置适配器
     */
    private fun initMagicIndicator() {
        // selectTab reports positions to this helper, which moves the indicator's selected state.
        fragmentContainerHelper = FragmentContainerHelper(mDatabind.magicIndicator)
        val commonNavigator = CommonNavigator(appContext)

        // Tab clicks go straight to selectTab, the same path used by startup and events.
        commonNavigator.adapter = MainTabAdapter(fragments) { position ->
            selectTab(position)
        }

        commonNavigator.isAdjustMode = true
        mDatabind.magicIndicator.navigator = commonNavigator
    }

    /**
     * 检查规则是否有更新
     * 本地已有版本记录且服务器版本号大于本地记录的版本号时，弹出更新弹窗
     */
    private fun checkRulesUpdate() {
        // Reads the latest value, which can be null. In that case both server versions become 0.0.
        val rulesUpdateInfo = mViewModel.rulesUpdateInfo.value
        
        // 获取本地保存的版本号
        val localUserRuleVersion = getMmkvDouble("user_rules_is_update") ?: 0.0
        val localHideRuleVersion = getMmkvDouble("hide_rules_is_update") ?: 0.0
        
        // 获取服务器版本号（处理空字符串情况）
        val serverUserRuleVersionStr = rulesUpdateInfo?.userRule
        val serverUserRuleVersion = if (serverUserRuleVersionStr.isNullOrEmpty()) {
            0.0
        } else {
            serverUserRuleVersionStr.toDouble()
        }
        
        val serverHideRuleVersionStr = rulesUpdateInfo?.hideRule
        val serverHideRuleVersion = if (serverHideRuleVersionStr.isNullOrEmpty()) {
            0.0
        } else {
            serverHideRuleVersionStr.toDouble()
        }
        
        // 判断是否需要更新：用户版本或隐藏版本任一大于本地版本即需更新
        val isUserRuleNeedUpdate = if (localUserRuleVersion == 0.0) {
            // 本地未存储，不弹窗
            false
        } else {
            // 只有服务器版本号大于本地版本号才需要更新
            serverUserRuleVersion > localUserRuleVersion
        }
        
        val isHideRuleNeedUpdate = if (localHideRuleVersion == 0.0) {
            // 本地未存储，不弹窗
            false
        } else {
            // 只有服务器隐藏版本号大于本地隐藏版本号才需要更新
            serverHideRuleVersion > localHideRuleVersion
        }
        
        // 如果任一版本号需要更新，都需要用户同意
        val needUpdate = isUserRuleNeedUpdate || isHideRuleNeedUpdate

        // Only when the user agrees are the server versions stored, so the same versions do not
        // prompt again. A refusal leaves the stored values unchanged.
        if (needUpdate) {
            // 如果规则有更新，显示规则更新对话框
            val dialog = AgreementDialog { result ->
                if (result){
                    // 用户同意，使用更新后的版本号并初始化SDK
                    UmengAnalytics.initSdk()
                    // 更新本地存储的版本号
                    setMmkvData("user_rules_is_update", serverUserRuleVersion)
                    setMmkvData("hide_rules_is_update", serverHideRuleVersion)
                } else {
                    // 用户不同意，显示确认弹窗
                    showAgreementConfirmDialog()
                }
            }
            dialog.showDialog(supportFragmentManager)
        } else {
            // 用户协议没有更新，初始化SDK
            UmengAnalytics.initSdk()
            // 保存当前版本号
            setMmkvData("user_rules_is_update", serverUserRuleVersion)
            setMmkvData("hide_rules_is_update", serverHideRuleVersion)
        }
    }

    /**
     * 选择指定位置的标签，并切换对应的 Fragment
     */
    private fun selectTab(@IntRange(from = 0, to = 4) position: Int) {
        // fragments[position] throws for any position beyond the list's three entries.
        if (fragments.isEmpty()) return

        selectedTabIndex = position
        val targetFragment = fragments[position]

        // Reselecting the current tab skips the transaction but still updates the indicator below.
        if (targetFragment.second != currentFragment) {
            supportFragmentManager.beginTransaction().apply {
                // 隐藏当前 Fragment
                currentFragment?.let {
                    hide(it)
                    // The outgoing fragment is capped at STARTED, so it pauses while its view
                    // stays in memory.
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }

                // 显示新的 Fragment
                currentFragment = targetFragment.second

                show(currentFragment!!)
                setMaxLifecycle(currentFragment!!, Lifecycle.State.RESUMED)

                // Allows state loss because event observers can call this after state has been
                // saved, where commit would throw.
                commitAllowingStateLoss()
            }
        }

        // 更新 fragmentContainerHelper
        fragmentContainerHelper.handlePageSelected(position)
    }

    override fun createObserver() {
        // 监听token失效事件
        LiveEventBus
                .get("token_invalid", String::class.java)
                .observe(this, Observer {
                    // Data is cleared on every event, even while a dialog is already showing.
                    clearAllData()
                    // While the dialog is up, later events clear data but open no further dialog.
                    if (!tokenInvalidDialogShowing) {
                        tokenInvalidDialogShowing = true
                        showMessageDialog(it, single = true) {
                            tokenInvalidDialogShowing = false
                            // When a SIM is ready and mobile data is on, the user goes to the
                            // one-key login route. Otherwise the user goes to the main login
                            // route.
                            if (PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()){
                                navigation("/login/activity/oneKey")
                            }else{
                                navigation("/login/activity/main")
                            }
                        }
                    }
                })

        //监听返回商城首页事件
        LiveEventBus.get("back_shop_home", Unit::class.java).observe(this){
            // Index 1 is the WebFragment entry in fragments.
            selectTab(1)
        }
        //监听版本更新事件
        mViewModel.versionInfo.observe(this) { versionInfo ->
            val versionCode = versionInfo.versionCode ?: 1
            // 版本号小于等于8不提示更新
            if (versionCode > 8) {
                val content = versionInfo.content ?: ""
                val downloadUrl = versionInfo.downloadUrl ?: ""
                val forceUpdate = versionInfo.forceUpdate ?: 0
                val versionName = versionInfo.versionName ?: ""
                val dialog = VersionUpdateDialog(
                    updateContent = content,
                    downloadUrl = downloadUrl,
                    forceUpdate = forceUpdate,
                    versionName = versionName,
                    versionCode = versionCode
                )
                dialog.showDialog(supportFragmentManager)
            }
        }
        
        //监听规则更新状态
        mViewModel.rulesUpdateInfo.observe(this) { info ->
            checkRulesUpdate()
        }
    }

}
