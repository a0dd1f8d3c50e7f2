/*
 * Shows the outcome of a real-name verification. On start it posts the re_get_userinfo and
 * close_real_auth_page events and stores the routed type in the view model. For a non-zero type,
 * it also asks the view model for the result. The status of that result then selects the image,
 * the title text and the tip. The buttons either close the page or route back to the verification
 * screen.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityAuthResultBinding
import com.taldaza.hshn.module_mine.viewmodel.MineAuthResultVIewModel
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/mine/activity/readAuthResult")
class MineAuthResultActivity : BaseActivity<MineAuthResultVIewModel, MineActivityAuthResultBinding>() {

    // A new TitleBar wrapper over this activity is built on every access
    private val titleBar: TitleBar
        get() = TitleBar(this)

    /**
     * JvmField exposes a plain public field for the router's injector; if the type extra is
     * absent, it stays 0.
     */
    @JvmField
    @Autowired(name = "type")
    var authType: Int = 0

    override fun layoutId() = R.layout.mine_activity_auth_result

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.model = mViewModel
        statusBarTransparentDarkView(this, titleBar.getTitleBarView())
        titleBar.setTitleText(R.string.mine_info_auth_label.toResString())
        initListener()
        // Tells listening screens to reload user info now that verification has progressed.
        LiveEventBus.get<Unit>("re_get_userinfo").post(Unit)
        LiveEventBus.get<Unit>("close_real_auth_page").post(Unit)
        // Set before the request so the layout bound to the model can already react to the type.
        mViewModel.type.set(authType)
        // For type 0 no result is fetched, so authResult never emits and the image and texts keep
        // their layout defaults.
        if (authType != 0) {
            mViewModel.getRealAuthResult()
        }
    }

    private fun initListener() {
        mDatabind.closePage.clickNoRepeat {
            finish()
        }
        mDatabind.cancelAuth.clickNoRepeat {
            finish()
        }
        mDatabind.reAuth.clickNoRepeat {
            // Opens verification again without finishing this page.
            navigation("/mine/activity/readAuth")
        }
    }

    override fun createObserver() {
        // Finishes this page whenever any screen posts close_real_auth_page.
        LiveEventBus.get("close_real_auth_page", Unit::class.java).observe(this) {
            finish()
        }
        mViewModel.authResult.observe(this) {
            // Status 0 shows review, 1 shows success, and any other value, such as 2 or -1, shows
            // the failure image.
            mDatabind.authResultImage.setImageResource(when (it.status) {
                0 -> R.drawable.mine_auth_review
                1 -> R.drawable.mine_auth_success
                else ->  R.drawable.mine_auth_fail
            })
            mDatabind.authResultText.text = when (it.status) {
                0 -> R.string.mine_info_auth_status_review.toResString()
                1 -> R.string.mine_info_auth_status_complete.toResString()
                else -> R.string.mine_info_auth_status_certified_fail.toResString()
            }
            // Only status 0 gets a fixed tip and only status 2 shows the server's remark; for
            // status 1 or, say, 3 the tip is blank.
            mDatabind.authResultTip.text = when (it.status) {
                0 -> R.string.mine_info_auth_review.toResString()
                2 -> it.remark
                else -> ""
            }
        }
    }
}
