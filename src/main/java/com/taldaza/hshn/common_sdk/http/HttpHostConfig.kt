package com.taldaza.hshn.common_sdk.http

/**
 * 文件描述：网络请求域名列表配置
 */

object HttpHostConfig {
    /*基础网络请求地址*/
        val hostUrl = "https://php-api.service.example"
        val payUrl = "https://shop-api.payment.example"
        val shopUrl = "https://web-shop.service.example"
        val agreementUrl = "https://web-news.service.example"
        val userUrl = "https://web-user.service.example"

}
