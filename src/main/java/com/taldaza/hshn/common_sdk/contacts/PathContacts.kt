package com.taldaza.hshn.common_sdk.contacts

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.taldaza.hshn.common_sdk.ext.util.loge
import java.io.File

/**
 * 描述：缓存文件路径的配置类
 */
object PathContacts {

    //缓存文件的内部根目录
    internal val FILES_PATH: String by lazy {
        //应用的内部存储根目录 /data/user/0/包名/files/
        PathUtils.getInternalAppFilesPath()
    }

    //缓存文件的内部根目录
    val CACHE_PATH: String by lazy {
        //应用的内部存储根目录 /data/user/0/包名/cache/
        PathUtils.getInternalAppCachePath()
    }

    //Log日志目录
    val LOG_FILE_PATH: String by lazy {
        //应用的log存储文件路径 例如：/data/user/0/包名/files/
        "${FILES_PATH}${File.separator}"
    }

    //下载图片 目录
    val IMG_DOWNLOAD: String by lazy {
        //应用的图片下载文件夹 例如：/data/user/0/包名/files/download/
        "${FILES_PATH}${File.separator}download"
    }

    //压缩图片 目录
    val IMG_COMPRESS: String by lazy {
        //应用的图片压缩文件夹 例如：/data/user/0/包名/files/compress/
        "${FILES_PATH}${File.separator}compress"
    }

    //裁剪图片 目录
    val CUT_COMPRESS: String by lazy {
        //应用的图片裁剪文件夹 例如：/data/user/0/包名/files/Pictures/
        "${FILES_PATH}${File.separator}Pictures"
    }

    //APK更新包 目录
    val APK_DOWNLOAD: String by lazy {
        //应用的Apk下载文件夹 例如：/data/user/0/包名/files/apk/
        "${FILES_PATH}${File.separator}apk"
    }

    //缓存总大小
    val CACHE_SIZE: Long
        // Summed on every read, so it follows later deletions and writes.
        get() = FileUtils.getLength(CACHE_PATH) + FileUtils.getLength(IMG_COMPRESS) + FileUtils.getLength(APK_DOWNLOAD)+FileUtils.getLength(CUT_COMPRESS)


    //创建文件
    fun createFile(path: String): File {
        // The File is returned whether or not creation succeeded; the outcome is only logged.
        val isSuccess = FileUtils.createOrExistsFile(File(path))
        loge(if (isSuccess) "创建文件成功" else "创建文件失败")
        return File(path)
    }

    //创建文件夹
    fun createFileDir(path: String): File {
        // The File is returned even when the folder was not created; callers must check it.
        val isSuccess: Boolean = FileUtils.createOrExistsDir(path)
        loge(if (isSuccess) "创建文件夹成功" else "创建文件夹失败")
        return File(path)
    }

    //删除文件
    fun deleteFile() {
        // Clears the compress, crop and APK folders only; CACHE_PATH is left untouched.
        FileUtils.deleteAllInDir(IMG_COMPRESS)
        FileUtils.deleteAllInDir(CUT_COMPRESS)
        FileUtils.deleteAllInDir(APK_DOWNLOAD)

    }
}
