/*
 * Holds a single MineApi built by NetWorkApi on the first getMineApi call, with creation
 * synchronized across threads.
 */
package com.taldaza.hshn.module_mine.data.service

import com.taldaza.hshn.common_sdk.http.NetWorkApi

private val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetWorkApi.INSTANCE.getApi(MineApi::class.java)
}

fun getMineApi(): MineApi {
    return apiService
}
