/*
 * Holds the base URL of each service. When the hshn.server system property is set, every URL is
 * built from it; otherwise each service uses a fixed host.
 */
package com.taldaza.hshn.common_sdk.http

/**
 * 文件描述：网络请求域名列表配置
 */

object HttpHostConfig {
    /*系统属性 hshn.server（如 http://127.0.0.1:8090）把所有地址指向本机的替身服务*/
    private val server: String? = System.getProperty("hshn.server")

    /*基础网络请求地址*/
        val hostUrl = server ?: "https://php-api.service.example"
        val payUrl = server?.let { "$it/pay" } ?: "https://shop-api.payment.example"
        val shopUrl = server?.let { "$it/shop" } ?: "https://web-shop.service.example"
        val agreementUrl = server?.let { "$it/web-news" } ?: "https://web-news.service.example"
        val userUrl = server?.let { "$it/web-user" } ?: "https://web-user.service.example"

}
