package com.taldaza.hshn.module_login.data.service

import com.taldaza.hshn.common_sdk.http.NetWorkApi

/**
 * Built on first access, then shared by every caller in this module.
 */
val apiService by lazy {
    NetWorkApi.INSTANCE.getApi(
        LoginApiService::class.java
    )
}

fun loginApiService() = apiService
