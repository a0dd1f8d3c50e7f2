/*
 * Shows an app update prompt that downloads a new APK and installs it. The update button's label
 * doubles as the download state: observed download events rewrite the label, and each tap branches
 * on the current label to start, resume, pause or install. The same fileName builds both the
 * download target and the install path. The close button cancels the tagged download and is hidden
 * when the update is forced.
 */
package com.taldaza.hshn.common_res.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.download.DownLoadManager
import com.taldaza.hshn.common_sdk.ext.download.DownloadResultState
import com.taldaza.hshn.common_sdk.ext.download.downLoadExt
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import kotlinx.coroutines.launch
import java.io.File

/**
 * describe:版本更新弹窗
 */
@SuppressLint("SetTextI18n")
class VersionUpdateDialog(updateContent: String = "",
                          downloadUrl: String = "",
                          forceUpdate: Int = 0,
                          versionName: String = "",
                          versionCode: Int = 0) : BaseFragmentDialog() {
    override fun getLayoutResId() = R.layout.dialog_version_update
    private val updateContent: String= updateContent
    private val downloadUrl: String = downloadUrl
    private val forceUpdate = forceUpdate //是否强制更新
    private val versionName = versionName //新版本名称
    private val versionCode = versionCode //新版本code
    /**
     * Filled by the callback from downLoadExt() and read by the observer in createObserver, which
     * turns each state into a new button label.
     */
    private var downloadData = MutableLiveData<DownloadResultState>()
    private val downloadTag: String="HS_YS"

    /**
     * 下载成功apk名
     */
    private val fileName: String by lazy {
        "${R.string.app_name.toResString()}V${versionName}.apk"
    }

    private fun clickEvent() {

        requireView().findViewById<TextView>(R.id.update).clickNoRepeat {
            // The label is the state machine: start, retry or resume all download; complete
            // installs; anything else, such as "下载中37%" during progress, pauses.
            when (requireView().findViewById<TextView>(R.id.update).text) {
                "立即更新","重新下载","下载暂停"->{
                    lifecycleScope.launch {
                        // The fifth argument is false only when resuming from the paused label and
                        // true for a fresh start or retry.
                        DownLoadManager.downLoad(downloadTag, downloadUrl, PathContacts.APK_DOWNLOAD, fileName, !(requireView().findViewById<TextView>(R.id.update).text=="下载暂停"), downloadData.downLoadExt())
                    }
                }
                "下载完成"->{
                    AppUtils.installApp(PathContacts.APK_DOWNLOAD + File.separator + fileName)
                }
                else->{
                    downloadPause()
                }
            }


        }

        // Cancels the download under downloadTag before dismissing, so a running download does not
        // go on after the dialog closes.
        requireView().findViewById<ImageView>(R.id.closeDialog).clickNoRepeat{
            loge("取消更新")
            downloadCancel()
            dismiss()
        }

    }

    private fun createObserver() {

        // Uses the dialog itself as lifecycle owner, so label updates stop once it is destroyed.
        downloadData.observe(this, Observer {
            when (it) {
                is DownloadResultState.Pending -> {
                    loge("开始下载")
                }
                is DownloadResultState.Progress -> {
                    loge("下载中 ${it.soFarBytes}/${it.totalBytes}")
                    requireView().findViewById<TextView>(R.id.update).text="下载中${it.progress}%"
                }
                is DownloadResultState.Success -> {

                    // Setting this label lets a later tap reinstall through the "下载完成" branch if
                    // the automatic install below is left.
                    requireView().findViewById<TextView>(R.id.update).text="下载完成"
                    toast("下载成功--文件地址：${it.filePath}")
                    //安装
                    AppUtils.installApp(PathContacts.APK_DOWNLOAD + File.separator + fileName)
                }
                is DownloadResultState.Error -> {

                    // The retry label routes the next tap back into a fresh download.
                    requireView().findViewById<TextView>(R.id.update).text="重新下载"
                    toast("错误信息:${it.errorMsg}")
                }
                is DownloadResultState.Pause -> {
                    requireView().findViewById<TextView>(R.id.update).text="下载暂停"

                }
                else -> {}
            }
        })
    }

    private fun downloadCancel(tag: String = downloadTag) {
        DownLoadManager.cancel(tag)
    }

    private fun downloadPause(tag: String = downloadTag) {

        DownLoadManager.pause(tag)
    }

    private fun setUIData() {
        requireView().findViewById<TextView>(R.id.newVersion).text="发现新版本V "+versionName
        requireView().findViewById<TextView>(R.id.content).text=updateContent
        requireView().findViewById<TextView>(R.id.update).text= "立即更新"
        // A forceUpdate of 0 shows the close button. Any other value, for example 1, hides it,
        // leaving no close button in the dialog.
        requireView().findViewById<ImageView>(R.id.closeDialog).visibility=when (forceUpdate) {
            0 -> View.VISIBLE
            else -> View.GONE
        }

    }
    fun initShape(){
        requireView().findViewById<ConstraintLayout>(R.id.updateContentView).shape(color = R.color.public_fff.toColorInt(),radius = 16.dp)
        requireView().findViewById<TextView>(R.id.update).shape(color = R.color.colorPrimary.toColorInt(),radius = 20.dp)
    }
    /**
     * The order matters: setUIData sets the initial "立即更新" label before clickEvent attaches the
     * handler that switches on that label.
     */
    override fun initView(view: View, bundle: Bundle?) {
        configWindowPercent(Gravity.CENTER,1f,0f)
        setCancelType(cancelable = false, canceledOnTouchOutside = false)
        initShape()
        setUIData()
        createObserver()
        clickEvent()
    }
}
