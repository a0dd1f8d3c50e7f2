/*
 * Registers each enum entry's key and base URL with RetrofitUrlManager, so a request carrying the
 * matching Domain-Name header is sent to that host. init must run before any such request is made.
 */
package com.taldaza.hshn.common_sdk.http

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

enum class DomainManager(private val key: String, private val url: String) {

    PAY(Key.PAY_KEY, HttpHostConfig.payUrl);

    /**
     * 定义 1 个静态内部类，来存放 key
     */
    object Key {
        const val PAY_KEY = "pay"
        /**
         * Header text for Retrofit annotations that route a call to the pay domain.
         */
        const val PAY = "Domain-Name:${Key.PAY_KEY}"
    }

    companion object {
        /**
         * 进行添加所有 Host 地址与 Domin Name 数据即可
         */
        fun init() {
            val domains = values()
            for (i in 0 until domains.size) {
                RetrofitUrlManager.getInstance()
                    .putDomain(domains[i].key, domains[i].url)
            }
        }
    }
}
