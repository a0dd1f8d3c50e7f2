/*
 * Shows the identity-check guide for real-name authentication and greets the user by the name in
 * the routed identityInfo. Tapping the guide view asks for camera and storage permissions and,
 * once they are granted, routes to the face detection page with the same identityInfo. A confirm
 * dialog guards back presses, and a "close_real_auth_page" event on LiveEventBus finishes the page
 * from elsewhere. identityInfo has to be injected before initView reads it.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.explainPermissions
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.IdentityInfo
import com.taldaza.hshn.module_mine.databinding.MineActivityFaceIdentifyBinding
import com.taldaza.hshn.module_mine.viewmodel.MineFaceIdentifyViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 实名认证身份识别页面
 */
@Route(path = "/mine/activity/faceIdentify")
class MineFaceIdentifyActivity : BaseActivity<MineFaceIdentifyViewModel, MineActivityFaceIdentifyBinding>() {

    // 路由参数 "info"，由 ARouter 注入
    @JvmField
    var identityInfo: IdentityInfo? = null

    override fun layoutId(): Int {
        return R.layout.mine_activity_face_identify
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, createTitleBar().getTitleBarView())
        //标题
        createTitleBar().setTitleText(R.string.mine_face_identify_title.toResString())
        createTitleBar().setLeftIcoListening {
            onBackPressed()
        }
        setStartAuthClickListener()
        // When identityInfo is null, format receives null in place of the user name.
        mDatabind.name.text =
            R.string.mine_info_auth_confirm_operate.toResString()
                .format(identityInfo?.userName)
    }

    /**
     * Each call builds a new TitleBar over this activity, so each of the separate calls in
     * initView works on its own instance.
     */
    private fun createTitleBar(): TitleBar {
        return TitleBar(this, false)
    }


    /**
     * 开始认证
     */
    private fun setStartAuthClickListener() {
        mDatabind.guideView.clickNoRepeat {
            explainPermissions(
                arrayOf(
                    "CAMERA",
                    "STORAGE"
                )
            ) {
                // Navigation happens only when the permission callback reports true; a refusal
                // leaves the user on this page.
                if (it) {
                    "/mine/activity/faceDetection".navigation("info" to identityInfo)
                }
            }

        }
    }

    override fun onBackPressed() {
        this.showMessageDialog(
            R.string.mine_face_identify_exit_content.toResString(),
            R.string.mine_face_identify_exit_title.toResString(),
            R.string.mine_face_identify_exit_confirm.toResString(),
            R.string.mine_face_identify_exit_cancel.toResString()
        ) {
            // The page finishes only when the dialog callback passes false; true keeps it open.
            if (!it) {
                finish()
            }
        }
    }

    override fun createObserver() {
        // Any event on this key closes the page, whatever its payload, and observing with this
        // ties the subscription to the activity lifecycle.
        LiveEventBus.get("close_real_auth_page", Unit::class.java).observe(this) {
            //实名认证页面退出
            finish()
        }
    }

}
