/*
 * Turns a successful face detection result into an upload: the base64 avatar is decoded to a file
 * at the view model's avatar save path, and that file's path goes to uploadAuthImages. A missing
 * avatar or a failed decode only ends the loading and shows no message.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.taldaza.hshn.module_mine.data.bean.FaceDetectionBean

internal class FaceDetectionSuccess(private val observer: FaceDetectionObserver):(FaceDetectionBean) -> Unit {
    override fun invoke(result: FaceDetectionBean) {
        val activity = observer.activity
        val avatarFile = activity.mViewModel.decoderBase64File(result.avatar ?: "", activity.mViewModel.avatarSavePath)
        if (result.avatar.isNullOrEmpty()) {
            activity.dismissLoading()
        } else if (avatarFile == null) {
            activity.dismissLoading()
        } else {
            activity.uploadAuthImages(avatarFile.path)
        }
    }
}
