/*
 * Hosts an AgentWeb WebView that loads the shop URL and exposes a JsBridge to pages under a fixed
 * JavaScript name. The WebViewClient hands each started page's URL to the bridge, which uses it to
 * decide whether to accept calls. A back-press callback registered in lazyLoadData walks the
 * WebView history first. At the start of history, it needs two presses within two seconds to exit
 * the app. WebView lifecycle calls are forwarded to AgentWeb from onPause, onResume and onDestroy.
 */
package com.taldaza.hshn.module_web.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.util.statusBarView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_web.R
import com.taldaza.hshn.module_web.js.JsBridge
import com.taldaza.hshn.module_web.databinding.WebFragmentWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class WebFragment : BaseFragment<BaseViewModel, WebFragmentWebBinding>() {

    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Time of the last toast-showing back press. Its starting value of 0 makes the first press at
     * the start of history always show the toast.
     */
    var lastBackPressTime:Long = 0
    private var backPressedCallback: OnBackPressedCallback? = null
    private val jsBridge = JsBridge()

    override fun layoutId(): Int {
        return R.layout.web_fragment_web
    }

    override fun lazyLoadData() {
        // 隐藏的标签页仍处于 STARTED，只在本页显示（RESUMED）时接管返回键
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While agentWeb is still null, the enabled callback consumes the press and does
                // nothing.
                agentWeb?.let {
                    //webView可以返回
                    if (it.webCreator.webView.canGoBack()) {
                        //返回到上一页
                        it.webCreator.webView.goBack()
                    } else {
                        //判断两次点击后退键的时间
                        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                            toast("再按一次退出程序")
                            lastBackPressTime = System.currentTimeMillis()
                        } else {
                            //关闭
                            AppUtils.exitApp()
                        }
                    }
                }
            }

        }
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏占位
        statusBarView(this, mDatabind.topLine)
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Set before the new page's scripts run, so bridge calls are judged against
                    // the page now loading rather than the previous one.
                    jsBridge.pageUrl = url
                }
            })
            .addJavascriptInterface("WeiKangYunShang", jsBridge)
            .setMainFrameErrorView(createErrorView())
            .createAgentWeb()
            .ready()

        // go starts loading the shop URL and returns the AgentWeb whose WebView the back handler
        // and lifecycle methods use.
        agentWeb = preAgentWeb?.go(HttpHostConfig.shopUrl)
        agentWeb?.let {
            val webView = it.webCreator.webView
            webView.overScrollMode = View.OVER_SCROLL_NEVER
            webView.isHorizontalScrollBarEnabled = false//水平不显示
            webView.isVerticalScrollBarEnabled = false //垂直不显示
        }
    }

    override fun createObserver() {
    }

    private fun createErrorView(): View {
        return View.inflate(
            requireActivity(),
            R.layout.web_layout_web_error,
            null
        )
    }


    override fun onPause() {
        // Disabled here and re-enabled after super.onResume, so only the resumed fragment handles
        // back presses.
        backPressedCallback?.isEnabled = false
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
        backPressedCallback?.isEnabled = true
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
