/*
 * Uploads local files to the OSS bucket one after another on a background thread, then hands their
 * URLs to the callback on the main thread. Call setImgSaveFile before uploadFile, since the folder
 * and callback are read while the upload runs.
 */
package com.taldaza.hshn.common_sdk.oss

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.util.loge
import java.util.UUID
import kotlin.concurrent.thread

/**
 * 文件上传：依次上传，全部成功后在主线程按顺序回调地址
 */
class OssFileUpload {

    private var folder = FOLDERS[0]

    private var callBack: OssCallBack? = null

    /**
     * type 0 头像，1 实名认证图片
     */
    fun setImgSaveFile(type: Int = 0, callBack: OssCallBack): OssFileUpload {
        // An unknown type, e.g. 5, falls back to the avatar folder.
        folder = FOLDERS.getOrElse(type) { FOLDERS[0] }
        this.callBack = callBack
        return this
    }

    fun uploadFile(paths: List<String>) {
        thread {
            val urls = try {
                paths.mapTo(ArrayList()) { path ->
                    val key = "$folder/${UUID.randomUUID()}.${path.substringAfterLast('.', "jpg")}"
                    client.putObject(PutObjectRequest(OssConfig.bucketName, key, path))
                    OssConfig.bucketUrl + key
                }
            } catch (e: Exception) {
                "文件上传失败：${e.message}".loge()
                // Any failure drops the URLs of files already uploaded and reports an empty list.
                ArrayList()
            }
            Handler(Looper.getMainLooper()).post { callBack?.callBack(urls) }
        }
    }

    companion object {
        private val FOLDERS = listOf("avatar", "auth")

        /**
         * One client for all uploaders, created on the first upload.
         */
        private val client by lazy {
            val configuration = ClientConfiguration().apply { isPathStyleAccessEnable = true }
            OSSClient(appContext, OssConfig.endpoint,
                OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret), configuration)
        }
    }
}

/**
 * Each access returns a new uploader, so folder and callback are never shared between callers.
 */
val ossFileUpload: OssFileUpload
    get() = OssFileUpload()
