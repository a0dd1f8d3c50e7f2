/*
 * Hosts one web page in an AgentWeb view and links it to native features. initView builds the view
 * and loads the intent URL or the shop home. createObserver listens on LiveEventBus for events the
 * page's JavaScript bridge raises: closing, status bar colour, payment, sharing and dialling. A
 * payment request goes through the view model and then the wechat or other pay service, and always
 * ends by finishing this screen and opening a new one on the complete or order page. onBackPressed
 * chooses an action from the current URL, and the lifecycle overrides keep the WebView in step
 * with the activity.
 */
package com.taldaza.hshn.module_web.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.loadServiceInit
import com.taldaza.hshn.common_res.ext.showLoading
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarColor
import com.taldaza.hshn.common_sdk.ext.util.statusBarDark
import com.taldaza.hshn.common_sdk.ext.util.statusBarLight
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.library_auth.service.getPayService
import com.taldaza.hshn.library_auth.service.getShareService
import com.taldaza.hshn.module_web.R
import com.taldaza.hshn.module_web.js.JsBridge
import com.taldaza.hshn.module_web.data.bean.ShareBean
import com.taldaza.hshn.module_web.databinding.WebActivityWebBinding
import com.taldaza.hshn.module_web.viewmodel.WebViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.launch

@Route(path = "/web/activity/web")
class WebActivity : BaseActivity<WebViewModel, WebActivityWebBinding>() {
    /**
     * This is lateinit, so it must be created in initView before the web view starts loading,
     * because webChromeClient calls showSuccess on it.
     */
    private lateinit var loadSir: LoadService<Any>

    private var preAgentWeb: AgentWeb.PreAgentWeb? = null

    /**
     * Set once in initView from preAgentWeb.go. It is internal so UrlOverrideClient can load URLs
     * into its WebView.
     */
    internal var agentWeb: AgentWeb? = null

    /**
     * The ARouter syringe sets this from the intent, which is why it is JvmField. Null or empty
     * loads the shop home URL.
     */
    @JvmField
    var url: String? = ""

    /**
     * Set from the intent in the same way. Null or empty hides the title bar view.
     */
    @JvmField
    var title: String? = ""
    /**
     * Counts the tenpay URLs seen by UrlOverrideClient; only a URL seen while it is 0 is actually
     * loaded.
     */
    internal var redirectCount = 0 //防止循环跳转

    /**
     * Registered as the page's JavaScript interface in initView. UrlOverrideClient updates its
     * pageUrl on every page start.
     */
    internal val jsBridge = JsBridge()

    /**
     * 打电话
     */
    private fun dialPhone(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$number")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 错误页
     */
    private fun createErrorView(): View {
        // AgentWeb shows this view in place of the page when the main frame fails to load.
        return View.inflate(this, R.layout.web_layout_web_error, null)
    }

    /**
     * 标题
     */
    private fun createTitleBar(): TitleBar {
        return TitleBar(this, false)
    }

    /**
     * 网页加载监听
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Clears the loading overlay once progress passes 80: 81 shows the page, while 80 still
        // shows loading. This can fire several times for one load.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress > 80) {
                loadSir.showSuccess()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            loge("title========$title")
            loge("url========"+agentWeb?.webCreator?.webView?.url)
        }
    }

    /**
     * 跳转类
     */
    private val webViewClient: WebViewClient = UrlOverrideClient(this)


    /**
     * Every observer uses this activity as lifecycle owner, so bridge events are handled only for
     * this screen and stop with it.
     */
    override fun createObserver() {
        //监听关闭JS
        LiveEventBus.get("js_close_page", Boolean::class.java)
            .observe(this) {
                // A true value also posts back_shop_home. Either way the screen closes once the
                // web view exists.
                if (it) {
                    LiveEventBus.get<Unit>("back_shop_home").post(Unit)
                }
                if (agentWeb != null) {
                    finish()
                }
            }
        //监听修改主题色
        LiveEventBus.get("js_status_color", String::class.java).observe(this, {
            loge("修改主题色==it==${it}", "主题色")
            // "0" selects the primary colour with light status bar styling. Any other value, such
            // as "1", gives white with dark styling.
            if (it == "0") {
                mDatabind.statusBar.setBackgroundResource(R.color.colorPrimary)
                statusBarColor(this, R.color.colorPrimary.toColorInt())
                statusBarLight(this)
            } else {
                mDatabind.statusBar.setBackgroundResource(R.color.white)
                statusBarColor(this, R.color.white.toColorInt())
                statusBarDark(this)
            }
        })

        //监听app支付
        LiveEventBus.get("js_app_pay", String::class.java).observe(this, {
            // The pay string from the page goes to the view model, and the result comes back
            // through payInfo below.
            mViewModel.getPayInfo(it)
        })

        //监听app分享
        LiveEventBus.get("js_share", ShareBean::class.java).observe(this, {
            // Runs in lifecycleScope, so it is cancelled with the activity. A null or "0" type
            // passes true and any other type passes false. Missing fields become empty strings.
            lifecycleScope.launch {
                getShareService()
                    .share((it.type ?: "0") == "0",
                        it.share_image ?: "",
                        it.share_title ?: "",
                        it.share_url ?: "",
                        it.share_desc ?: ""
                    )
            }

        })
        //拨打电话
        LiveEventBus.get("js_call", String::class.java)
            .observe(this) { dialPhone(it) }
        //获取支付信息
        mViewModel.payInfo.observe(this, {
            // The first lambda gets the pay bean. The second gets an object with errorMsg, which
            // is only logged.
            parseState(it, { bean ->
                lifecycleScope.launch {
                    // Only payType "wechat" uses the result stream. Every other type goes to the
                    // direct pay call with payStr, which must then be non-null.
                    if (bean.payType == "wechat") {
                        getPayService().observePayResult(bean).observe(this@WebActivity, {
                            // Code 0 is success, -1 failure and -2 cancelled; anything else is
                            // unknown.
                            toast(
                                when (it) {
                                    0 -> "支付成功"
                                    -1 -> "支付失败"
                                    -2 -> "取消支付"
                                    else -> "未知错误"
                                }
                            )
                            // Code 0 opens a new web screen on CompletePay, and any other code
                            // opens the order list with type=1. This screen finishes first, and
                            // onBackPressed closes either target page directly.
                            if (it == 0) {
                                finish()
                                navigation(
                                    "/web/activity/web",
                                    "url" to HttpHostConfig.shopUrl + "/CompletePay"
                                )
                            } else {
                                finish()
                                navigation(
                                    "/web/activity/web",
                                    "url" to HttpHostConfig.shopUrl + "/order?type=1"
                                )
                            }
                        })
                    } else {
                        val map = getPayService().pay(
                            this@WebActivity,
                            bean.payStr!!
                        )
                        // Only resultStatus "9000" counts as success. A missing key or any other
                        // status goes to the order list.
                        if (map["resultStatus"] == "9000") {
                            toast("支付成功")
                            finish()
                            navigation(
                                "/web/activity/web",
                                "url" to HttpHostConfig.shopUrl + "/CompletePay"
                            )
                        } else {
                            toast("支付失败")
                            finish()
                            navigation(
                                "/web/activity/web",
                                "url" to HttpHostConfig.shopUrl + "/order?type=1"
                            )
                        }
                    }
                }
            }, {
                loge(it.errorMsg)
            })
        })
    }

    /**
     * Order matters here: loadSir is built and shown before AgentWeb starts loading, because the
     * chrome client's progress callback uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏文字颜色
        statusBarColor(this, (R.color.public_fff).toColorInt())
        statusBarDark(this)
        // The WebView disk cache is cleared every time this screen opens.
        AgentWebConfig.clearDiskCache(appContext)
        // Hidden when title is null or empty.
        createTitleBar().getTitleBarView().visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        createTitleBar().setTitleText(title.orEmpty())
        createTitleBar().setLeftIcoListening {
            onBackPressed()
        }
        loadSir = mDatabind.webContent.loadServiceInit {
            loge("点击重试")
        }
        loadSir.showLoading()
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDatabind.webContent,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .closeIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .addJavascriptInterface("WeiKangYunShang", jsBridge)
            .setMainFrameErrorView(createErrorView())
            .createAgentWeb()
            .ready()
        // A null or empty url falls back to the shop home, so an intent with no url extra opens
        // HttpHostConfig.shopUrl.
        agentWeb = preAgentWeb?.go(if (url.isNullOrEmpty()) HttpHostConfig.shopUrl else url)
        agentWeb?.let { web ->
            web.webCreator.webView.overScrollMode = WebView.OVER_SCROLL_NEVER
            web.webCreator.webView.isHorizontalScrollBarEnabled= false//水平不显示小方块
            web.webCreator.webView.isVerticalScrollBarEnabled = false //垂直不显示小方块
        }
    }

    override fun layoutId(): Int {
        return R.layout.web_activity_web
    }

    /**
     * Checks the current URL against fixed fragments in order, and the first match wins. The first
     * three hand control back to the page through JavaScript and the next five close the screen.
     * Otherwise the web history is used before finishing.
     */
    override fun onBackPressed() {
        val web = agentWeb
        if (web != null) {
            //账户详情页，通知h5返回补贴首页
            if (web.webCreator.webView.url.orEmpty().contains("/accountDetail")) {
                // Calls the page's tosubsidyIndex with argument hsys and leaves the screen open.
                // The page handles the return itself.
                web.jsAccessEntrace.quickCallJs("tosubsidyIndex", SubsidyIndexCallback, "hsys")
                return
            }
            //账号认证页，通知h5返回
            else if (web.webCreator.webView.url.orEmpty().contains("/identity")) {
                web.jsAccessEntrace.quickCallJs("emitBack", EmitBackCallback, "hsys")
                return
            }
            //注销页，通知h5返回
            else if (web.webCreator.webView.url.orEmpty().contains("/logout")) {
                web.jsAccessEntrace.quickCallJs("appBackto", AppBackCallback, "hsys")
                return
            }
            //订单列表直接关闭
            else if (web.webCreator.webView.url.orEmpty().contains("/order?type=")) {
                finish()
                return
            }
            //支付完成页直接关闭
            else if (web.webCreator.webView.url.orEmpty().contains("/CompletePay")) {
                finish()
                return
            }
            //我的收藏
            else if (web.webCreator.webView.url.orEmpty().contains("/my-collection")) {
                finish()
                return
            }
            //地址列表
            else if (web.webCreator.webView.url.orEmpty().contains("/address-list?type='my'")) {
                finish()
                return
            }
            //补贴首页
            else if (web.webCreator.webView.url.orEmpty().contains("/subsidyIndex")) {
                finish()
                return
            }
            // The screen finishes only when no back history is left.
            if (web.webCreator.webView.canGoBack()) {
                web.webCreator.webView?.goBack()
                return
            }
            finish()
        }
    }

    override fun onDestroy() {
        // Destroy reaches the AgentWeb WebView before the activity's own teardown.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pause and resume are passed to the WebView together with the activity. Both are skipped
        // while agentWeb is null.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
