/*
 * Download lifecycle callbacks, each given the download's key: prepare, progress, success with
 * path and size, error and pause.
 */
package com.taldaza.hshn.common_sdk.ext.download

/**
 * 下载回调，在下载线程上调用
 */
interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)
    fun onUpdate(key: String, soFarBytes: Long, totalBytes: Long, progress: Int)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadError(key: String, throwable: Throwable)
    fun onDownLoadPause(key: String)
}
