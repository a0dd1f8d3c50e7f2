/*
 * Supports face-detection based real-name authentication. It holds the localized prompts for each
 * liveness step and one observable tip string for the current prompt. getFaceAvatar exchanges a
 * detection token for face data, and realAuth submits the final authentication map. Each call
 * reports its outcome as a ResultState in its own LiveData. A helper turns a base64 image into a
 * JPEG file on disk.
 */
package com.taldaza.hshn.module_mine.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.FaceAuthResultBean
import com.taldaza.hshn.module_mine.data.bean.FaceDetectionBean
import com.taldaza.hshn.module_mine.data.service.getMineApi
import java.io.File

class MineFaceDetectionViewModel : BaseViewModel() {

    val faceDetectionTip = StringObservableField()
    val faceDetectionData = MutableLiveData<ResultState<FaceDetectionBean>>()
    val faceAuthResult = MutableLiveData<ResultState<FaceAuthResultBean>>()

    /**
     * Directory for saved face images, ending in a separator; decoderBase64File uses it as a
     * parent folder.
     */
    val avatarSavePath = PathContacts.IMG_DOWNLOAD + File.separator

    /**
     * Prompts in liveness order, from facing the screen through the turns, mouth and wink steps to
     * the pass message; index 0 is the first step.
     */
    val faceDetectionTips = arrayListOf(
        R.string.mine_info_auth_please_face_the_phone_screen.toResString(),
        R.string.mine_info_auth_face_identify_start.toResString(),
        R.string.mine_info_auth_face_turn_left.toResString(),
        R.string.mine_info_auth_face_turn_right.toResString(),
        R.string.mine_info_auth_face_open_mouth.toResString(),
        R.string.mine_info_auth_face_wink.toResString(),
        R.string.mine_info_auth_face_pass.toResString()
    )

    /**
     * base64转图片并保存到本地
     * base64Code: 完整的图片base64转码
     * savePath: 本地保存的目录
     */
    fun decoderBase64File(base64Code: String, savePath: String): File? {
        // Base64.decode throws IllegalArgumentException on malformed input, so a bad string fails
        // here rather than returning null.
        val buffer = Base64.decode(base64Code, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a decodable image, which makes the
        // later save fail.
        val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
        // The name is built from the current millisecond, so two saves in the same millisecond
        // target the same file.
        val file = File(savePath, "face_${System.currentTimeMillis()}.jpg")
        return if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) file else null
    }


    /**
     * Wraps the token in a one-entry map under the key "token" for the detection query.
     */
    fun getFaceAvatar(token: String) {
        val params = mutableMapOf<String, Any>()
        params["token"] = token
        request({ getMineApi().checkFaceDetection(params) }, faceDetectionData)
    }

    /**
     * Passes the caller's map unchanged to the auth-check endpoint; the caller must supply every
     * field it needs.
     */
    fun realAuth(map: Map<String, Any>) {
        request({ getMineApi().faceAuthCheck(map) }, faceAuthResult)
    }
}
