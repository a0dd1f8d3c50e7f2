/*
 * Holds the OSS endpoint, bucket and credentials; the endpoint is the app host URL, read once when
 * the object is created.
 */
package com.taldaza.hshn.common_sdk.oss

import com.taldaza.hshn.common_sdk.http.HttpHostConfig

/**
 * 文件描述：OSS 配置（按路径访问：<endpoint>/<bucket>/<key>）
 */
object OssConfig {
    val endpoint: String = HttpHostConfig.hostUrl

    const val bucketName = "hshn-app"

    const val accessKeyId = "YOUR_OSS_ACCESS_KEY_ID"

    const val accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET"

    /*图片访问前缀，后接 key*/
    val bucketUrl: String = "$endpoint/$bucketName/"
}
