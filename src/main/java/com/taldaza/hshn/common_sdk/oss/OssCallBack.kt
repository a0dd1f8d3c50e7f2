/*
 * Receives upload URLs; an empty list means the upload failed.
 */
package com.taldaza.hshn.common_sdk.oss

/**
 * 上传结果：地址与上传的文件同序，失败时为空列表
 */
interface OssCallBack {
    fun callBack(urls: ArrayList<String>)
}
