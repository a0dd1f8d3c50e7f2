package com.taldaza.hshn.library_auth.data

import com.taldaza.hshn.common_sdk.http.NetWorkApi

val payApiService by lazy {
    NetWorkApi.INSTANCE.getApi(
        PayApiService::class.java
    )
}
