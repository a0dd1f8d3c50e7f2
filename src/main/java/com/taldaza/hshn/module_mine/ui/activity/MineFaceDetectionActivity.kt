/*
 * Runs a live face check with AliveDetector on the layout's surface view, then drives identity
 * verification from it. A passed check with a token asks the view model for a face avatar.
 * FaceDetectionSuccess decodes that avatar, and uploadAuthImages sends it with the two ID card
 * images and passes the URLs to realAuth. AuthResultObserver turns faceAuthResult states into
 * navigation or a toast. Detector errors, timeouts and failed checks open a retry dialog, and the
 * page also closes on the close_real_auth_page event.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentLightView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.oss.OssCallBack
import com.taldaza.hshn.common_sdk.oss.ossFileUpload
import com.taldaza.hshn.module_mine.BuildConfig
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.IdentityInfo
import com.taldaza.hshn.module_mine.databinding.MineActivityFaceDetectionBinding
import com.taldaza.hshn.module_mine.viewmodel.MineFaceDetectionViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener

/**
 * The identity info arrives as the route extra named info. Its ID number, name and two ID card
 * image paths feed uploadAuthImages, and each falls back to an empty string when absent.
 */
@Route(path = "/mine/activity/faceDetection")
class MineFaceDetectionActivity : BaseActivity<MineFaceDetectionViewModel, MineActivityFaceDetectionBinding>() {

    //身份信息
    @JvmField
    @Autowired(name = "info")
    var identityInfo: IdentityInfo? = null

    //人脸检测实例
    private var detector: AliveDetector?=null

    //配置动作
    private val actionList = mutableListOf<ActionType?>()

    //检测结果回调
    private val detectedListener=AliveDetectedListener()

    /**
     * This is an inner class so that the detector callbacks can reach the activity's view model,
     * dialog and loading helpers.
     */
    private inner class AliveDetectedListener : DetectedListener{
        override fun onActionCommands(actionTypes: Array<out ActionType?>?) {
            actionTypes?.forEach {
                actionList.add(it)
            }
        }

        // An SDK error shows its message in the retry dialog, or an empty text when the message is
        // null.
        override fun onError(code: Int, msg: String?, detail: String?) {
            showDialogTip(msg?:"")
        }

        override fun onOverTime() {
            showDialogTip("检测超时，请重试")
        }

        // Only a passed check with a non-empty token continues; the loading shown here is ended by
        // the result handlers.
        override fun onPassed(passed: Boolean, token: String?) {
            if(passed&&!token.isNullOrEmpty()){
                "面部检测成功".loge()
                showLoading("")
                // The response comes back through faceDetectionData, which is observed in
                // createObserver.
                mViewModel.getFaceAvatar(token)
            }else{
                "面部检测失败".loge()
                showDialogTip("检测失败")
            }
        }

        // When the engine fails to start, the dialog offers a retry, which calls startDetect again
        // on the same detector.
        override fun onReady(ready: Boolean) {
            if(ready){
                "活体检测引擎初始化完成".loge()
            }else{
                "活体检测引擎初始化失败".loge()
                showDialogTip("初始化失败，请重试")
            }
        }

        override fun onStateTipChanged(actionType: ActionType?, shortTips: String?) {
            // Each action maps to a fixed index in faceDetectionTips. Index 1 is not used here;
            // initView sets it as the starting tip. Actions not listed use the SDK's short tip, or
            // an empty text when that tip is null.
            when(actionType) {
                ActionType.ACTION_STRAIGHT_AHEAD -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[0])
                }
                ActionType.ACTION_OPEN_MOUTH -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[4])
                }
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[2])
                }
                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[3])
                }
                ActionType.ACTION_BLINK_EYES -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[5])
                }
                ActionType.ACTION_PASSED -> {
                    mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[6])
                }
                else -> mViewModel.faceDetectionTip.set(shortTips?:"")
            }
        }

        override fun onCheck() {

        }

    }

    private fun createTitleBar() = TitleBar(this)

    /**
     * The detector is bound to the surface view and configured, and the listener is attached
     * before startDetect so the first run reports to it. Debug mode is on for every build type
     * except release, and the timeout is 30000 ms, so the limit is 30 seconds.
     */
    private fun initDetector(){
        detector=AliveDetector.getInstance()
        detector?.apply {
            init(this@MineFaceDetectionActivity,mDatabind.surfaceView, "YOUR_BUSINESS_ID")
            setDebugMode(BuildConfig.BUILD_TYPE != "release")
            setSensitivity(1)
            setTimeOut(30000L)
            setDetectedListener(detectedListener)
            startDetect()
        }

    }

    /**
     * The error, timeout, failed-check and failed-start callbacks all use this dialog. The right
     * button restarts detection on the existing detector, and the other button closes the page.
     */
    private fun showDialogTip(content:String){
        showMessageDialog(
            contentStr = content,
            titleStr = "提示",
            rightText = "重试",
            listener = { isRight ->
                if (isRight) {
                    detector?.startDetect()
                } else {
                    finish()
                }
            }
        )
    }

    override fun createObserver() {
        // Closes this page when the close_real_auth_page event is posted while the activity is
        // alive.
        LiveEventBus.get("close_real_auth_page",Unit::class.java).observe(this) { finish() }
        mViewModel.faceDetectionData.observe(this,FaceDetectionObserver(this))
        mViewModel.faceAuthResult.observe(this,AuthResultObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // 沉浸式状态栏
        statusBarTransparentLightView(
            this@MineFaceDetectionActivity,
            createTitleBar().getTitleBarView()
        )
        createTitleBar().getTitleBarView().setBackgroundColor(R.color.transparent.toColorInt())
        createTitleBar().setLeftIco(R.drawable.ic_black_white)
        initDetector()
        mViewModel.faceDetectionTip.set(mViewModel.faceDetectionTips[1])
    }

    override fun layoutId(): Int = R.layout.mine_activity_face_detection

    override fun onDestroy() {
        super.onDestroy()
        // The ?. calls skip cleanup if initDetector never created a detector. Detection is stopped
        // before the detector is destroyed.
        detector?.stopDetect()
        detector?.destroy()
    }

    /**
     * Uploads the decoded avatar and the two ID card images in one batch. An empty URL list ends
     * the loading with a toast; otherwise the loading stays until the auth result handlers dismiss
     * it.
     */
    fun uploadAuthImages(avatarPath:String) {
        //本地文件上传
        ossFileUpload.setImgSaveFile(1,object :OssCallBack{
            override fun callBack(urls: ArrayList<String>) {
                if(urls.isEmpty()){
                    toast("上传失败")
                    dismissLoading()
                }else{
                    // URLs are read by position, so the upload order of avatar, front and back
                    // decides which key each URL goes to. A missing ID number or name is sent as
                    // an empty string.
                    val data= mutableMapOf<String, Any>()
                    data["id_card"]=identityInfo?.userNumber?:""
                    data["name"]=identityInfo?.userName?:""
                    data["avatar"]=urls[0]
                    data["front"]=urls[1]
                    data["back"]=urls[2]
                    mViewModel.realAuth(data)
                }
            }
        }).uploadFile(
            mutableListOf(
            avatarPath,
            identityInfo?.idFrontImagePath?:"",identityInfo?.idBackImagePath?:""
        ))
    }

}
