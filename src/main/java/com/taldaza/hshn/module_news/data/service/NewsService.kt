/*
 * Hands every caller the one NewsApi that NetWorkApi builds on first use; the newsApi getter only
 * reads that lazy instance.
 */
package com.taldaza.hshn.module_news.data.service

import com.taldaza.hshn.common_sdk.http.NetWorkApi

/**
 * Built once on first access, even when several threads ask at the same time; every caller then
 * shares this instance.
 */
private val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkApi.INSTANCE.getApi(NewsApi::class.java) }

val newsApi: NewsApi
    get() = apiService
