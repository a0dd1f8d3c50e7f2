/*
 * Models one download's state: pending, progress in bytes, success with file path and size, error
 * with a message, or paused.
 */
package com.taldaza.hshn.common_sdk.ext.download

/**
 * 下载状态
 */
sealed class DownloadResultState {
    object Pending : DownloadResultState()
    data class Progress(val soFarBytes: Long, val totalBytes: Long, val progress: Int) : DownloadResultState()
    data class Success(val filePath: String, val totalSize: Long) : DownloadResultState()
    data class Error(val errorMsg: String) : DownloadResultState()
    object Pause : DownloadResultState()
}
