/*
 * Adapts download callbacks to states posted on this LiveData, ignoring the tag.
 */
package com.taldaza.hshn.common_sdk.ext.download

import androidx.lifecycle.MutableLiveData

/**
 * 把下载回调转成 DownloadResultState 发到这个 LiveData
 */
fun MutableLiveData<DownloadResultState>.downLoadExt(): OnDownLoadListener = object : OnDownLoadListener {
    // postValue is used because the callbacks arrive on an IO thread. Rapid progress posts may
    // merge, so observers can miss steps but always get the latest.
    override fun onDownLoadPrepare(key: String) = postValue(DownloadResultState.Pending)

    override fun onUpdate(key: String, soFarBytes: Long, totalBytes: Long, progress: Int) =
        postValue(DownloadResultState.Progress(soFarBytes, totalBytes, progress))

    override fun onDownLoadSuccess(key: String, path: String, size: Long) =
        postValue(DownloadResultState.Success(path, size))

    override fun onDownLoadError(key: String, throwable: Throwable) =
        postValue(DownloadResultState.Error(throwable.message ?: "下载失败"))

    override fun onDownLoadPause(key: String) = postValue(DownloadResultState.Pause)
}
