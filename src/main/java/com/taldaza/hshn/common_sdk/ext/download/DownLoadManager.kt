/*
 * Runs one download per tag on the IO dispatcher with OkHttp, resuming from the bytes already on
 * disk through a Range request. Each running download is registered in tasks under its tag. pause
 * and cancel only set flags on that entry, which the copy loop checks after each chunk. The entry
 * is removed before the outcome is reported.
 */
package com.taldaza.hshn.common_sdk.ext.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * 文件下载：按 tag 暂停、继续（Range 续传）和取消
 */
object DownLoadManager {

    private val client by lazy { OkHttpClient() }

    /** 正在进行的下载 */
    private val tasks = ConcurrentHashMap<String, Task>()

    /**
     * The flags are volatile because pause and cancel set them on the caller's thread while the
     * copy loop reads them on an IO thread.
     */
    private class Task {
        @Volatile var paused = false
        @Volatile var canceled = false
    }

    /**
     * @param reDownload true 删除已下载的部分重新下载，false 从已下载的部分继续
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) {
        val task = Task()
        // A tag already downloading is left alone.
        if (tasks.putIfAbsent(tag, task) != null) return
        withContext(Dispatchers.IO) {
            val file = File(savePath, saveName)
            try {
                if (reDownload) file.delete()
                file.parentFile?.mkdirs()
                loadListener.onDownLoadPrepare(tag)
                val size = transfer(task, tag, url, file, loadListener)
                // The tag is free again before the state is reported, so the reported state can be acted on.
                tasks.remove(tag, task)
                // Cancel is checked before pause, so a task with both flags loses its file, and a
                // cancel reports nothing. When only the coroutine stopped, no branch runs.
                when {
                    size >= 0 -> loadListener.onDownLoadSuccess(tag, file.path, size)
                    task.canceled -> file.delete()
                    task.paused -> loadListener.onDownLoadPause(tag)
                }
            } catch (e: Exception) {
                tasks.remove(tag, task)
                // Coroutine cancellation is rethrown after the tag is freed, so it propagates
                // without an error callback.
                if (e is CancellationException) throw e
                loadListener.onDownLoadError(tag, e)
            }
        }
    }

    /**
     * 写入 file，已有部分用 Range 续传；被暂停、取消或协程取消时返回 -1
     */
    private fun CoroutineScope.transfer(task: Task, tag: String, url: String, file: File, listener: OnDownLoadListener): Long {
        // The resume point is the file's length, e.g. 4000 bytes on disk sends bytes=4000-.
        // transfer extends CoroutineScope so that the loop can read isActive.
        val start = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(url)
            .apply { if (start > 0) header("Range", "bytes=$start-") }
            .build()
        val call = client.newCall(request)
        call.execute().use { response ->
            // 416: the part on disk is already the whole file.
            if (response.code == 416 && start > 0) return start
            if (!response.isSuccessful) throw IOException("下载失败：${response.code}")
            // Only a 206 means the range was honoured. A 200 sends the whole file, so the file is
            // overwritten from zero.
            val append = response.code == 206
            var soFar = if (append) start else 0L
            val body = response.body!!
            // E.g. start 4000 and 6000 bytes remaining give total 10000. An unknown length keeps
            // total at -1 and progress at 0.
            val total = body.contentLength().let { if (it < 0) -1L else soFar + it }
            FileOutputStream(file, append).use { out ->
                val input = body.byteStream()
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) return soFar
                    out.write(buffer, 0, read)
                    soFar += read
                    listener.onUpdate(tag, soFar, total, if (total > 0) (soFar * 100 / total).toInt() else 0)
                    // The flags are checked after each 8 KiB chunk has been written, so the
                    // partial file stays on disk for a later resume.
                    if (task.paused || task.canceled || !isActive) {
                        call.cancel()
                        return -1
                    }
                }
            }
        }
    }

    /**
     * 暂停正在进行的下载，已下载的部分保留
     */
    fun pause(tag: String) {
        // A paused task leaves tasks when its loop stops, so resuming means calling downLoad again
        // with reDownload false.
        tasks[tag]?.paused = true
    }

    /**
     * 取消正在进行的下载并删除已下载的部分
     */
    fun cancel(tag: String) {
        tasks[tag]?.canceled = true
    }
}
