/*
 * Lets the user photograph or pick both sides of an identity card, fill in a name and ID number,
 * accept an agreement and then submit. Each returned image is saved to the view model, shown on
 * its card slot, and triggers recognition through `ocrCheck`. Submitting runs local checks and
 * then `checkUserAge`. A true `ageCheckResult` opens face identification with the collected data.
 * The `isFrontSelect` flag links the selection sheet to `onActivityResult`; a bus event can close
 * the page, and the back key asks for confirmation first.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showBottomSelect
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.helper.PictureSelectHelper
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.explainPermissions
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.navigationService
import com.taldaza.hshn.common_sdk.ext.span
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarColor
import com.taldaza.hshn.common_sdk.ext.util.statusBarDark
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_service.WebNavigationService
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.IdentityInfo
import com.taldaza.hshn.module_mine.databinding.MineActivityRealAuthBinding
import com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

@Route(path = "/mine/activity/readAuth")
class MineRealAuthActivity : BaseActivity<MineRealAuthViewModel, MineActivityRealAuthBinding>() {

    /**
     * 当前选择的是否为身份证正面
     */
    private var isFrontSelect = true

    override fun layoutId(): Int = R.layout.mine_activity_real_auth
    private fun createTitleBar() = TitleBar(this, false)
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        statusBarDark(this)
        statusBarColor(this, R.color.public_fff.toColorInt())
        createTitleBar().setTitleText(R.string.mine_info_auth_label.toResString())
        createTitleBar().setLeftIcoListening {
            onBackPressed()
        }
        initListeners()
        initAgreement()

    }

    /**
     * Builds the agreement line as plain lead-in text followed by the agreement name as a tappable
     * span in the primary colour. Tapping it opens `agreementUrl + "/agreement/id_card"` with the
     * agreement title. If the web service lookup returns null, the safe call skips the tap
     * silently.
     */
    private fun initAgreement() {
        mDatabind.agreementText.span {
            append(R.string.mine_real_auth_read.toResString())
            append(R.string.mine_real_auth_agreement_name.toResString())
                .setClickSpan(R.color.colorPrimary.toColorInt(),false) {
                    navigationService<WebNavigationService>("/web/service/webService")?.goWeb(
                        HttpHostConfig.agreementUrl + "/agreement/id_card",
                        R.string.mine_real_auth_agreement_name_title.toResString())
                }
        }
    }

    private fun initListeners() {
        mDatabind.identifyFrontImage.clickNoRepeat {
            showIdentifySelect(true)
        }
        mDatabind.identifyBackImage.clickNoRepeat {
           showIdentifySelect(false)
        }
        mDatabind.commitAuth.clickNoRepeat {
            val checkIdentifyResult = mViewModel.checkResult.get()
            val realName  = mViewModel.userName.get()
            val identifyNo = mViewModel.userIdentifyNo.get()
            // Checks run in order and only the first failing one shows its toast. For example, if
            // the card has not been recognised, that message appears even when the name is also
            // empty. A name needs at least 2 characters and an ID number at least 15, so a
            // 14-character number is rejected as invalid. When every check passes, the outcome
            // comes back later through `ageCheckResult` in `createObserver`.
            when{
                !checkIdentifyResult ->toast("请先上传并识别身份证照片")
                !mViewModel.isReadAgreement.get() ->toast("请查看并勾选协议后再提交")
                realName.isNullOrEmpty() ->toast("请输入姓名")
                realName.length < 2 ->toast("请输入正确的姓名")
                identifyNo.isNullOrEmpty() ->toast("请输入身份证号")
                identifyNo.length < 15 ->toast("请输入有效的身份证号")
                else->{
                    mViewModel.checkUserAge()
                }
            }
        }
        // Tapping flips the consent flag on and off, and submission refuses to proceed while it is
        // false.
        mDatabind.readIconLayer.clickNoRepeat {
            mViewModel.isReadAgreement.set(!mViewModel.isReadAgreement.get())
        }
    }

    private fun showIdentifySelect(isFront:Boolean) {
        isFrontSelect = isFront
        // Sheet index 0 asks for the camera permission and then opens the camera, while index 1
        // asks for storage and then opens the gallery. A denied permission or any other index does
        // nothing.
        this@MineRealAuthActivity.showBottomSelect(type = 2) {
            when(it) {
                0 -> {
                    explainPermissions(arrayOf("CAMERA")) { granted ->
                        if (granted) {
                            PictureSelectHelper.fromCamera(this@MineRealAuthActivity, IntRange(5, 3))
                        }
                    }
                }
                1 -> {
                    explainPermissions(arrayOf("STORAGE")) { granted ->
                        if (granted) {
                            PictureSelectHelper.fromDCIM(this@MineRealAuthActivity, true,IntRange(5, 3))
                        }
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, as are cancelled picks and null data.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the first selected item is used.
                val result = PictureSelector.obtainMultipleResult(data)[0]
                // Prefers the cropped file, then the compressed one, then the original. For
                // example, an uncropped but compressed pick uses `compressPath`.
                val localImagePath = if (!result.cutPath.isNullOrEmpty()) {
                    result.cutPath
                } else if (!result.compressPath.isNullOrEmpty()) {
                    result.compressPath
                } else {
                    result.realPath
                }
                "文件路径=$localImagePath".loge()
                if (isFrontSelect){
                    mViewModel.idFrontImagePath.set(localImagePath)
                    mDatabind.identifyFrontImage.load(localImagePath)
                }else{
                    mViewModel.idBackImagePath.set(localImagePath)
                    mDatabind.identifyBackImage.load(localImagePath)
                }
                // Recognition is requested after every new image, whichever side changed.
                mViewModel.ocrCheck()
            }
        }
    }
    override fun createObserver() {
        // Another page can post this event to close the page once the flow is finished.
        LiveEventBus.get("close_real_auth_page", Unit::class.java).observe(this) {
            finish()
        }
        // A false result does nothing here, and the user stays on the form.
        mViewModel.ageCheckResult.observe(this) { result ->
            if (result) {

                navigation("/mine/activity/faceIdentify"
                    ,"info" to IdentityInfo(idFrontImagePath = mViewModel.idFrontImagePath.get(),
                        mViewModel.idBackImagePath.get(),
                        mViewModel.userName.get(),
                        mViewModel.userIdentifyNo.get()))
            }
        }
    }

    /**
     * Only a false answer from the dialog finishes the page, and the normal back handling is never
     * called.
     */
    override fun onBackPressed() {
        showMessageDialog(
            contentStr = R.string.mine_info_auth_tip.toResString(),
            titleStr = R.string.mine_info_auth_tip_title.toResString(),
            leftText = R.string.mine_info_auth_exit.toResString(),
            rightText = R.string.mine_info_auth_continue.toResString()) {
            if (!it) {
                finish()
            }
        }
    }

}
