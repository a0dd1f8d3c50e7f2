/*
 * Declares the pay-order request and a lazily created service for it.
 */
package com.taldaza.hshn.library_auth.data

import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.common_sdk.http.DomainManager
import com.taldaza.hshn.common_sdk.http.NetWorkApi
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 支付相关接口（支付域名）
 */
interface PayApiService {

    /**
     * The header sends the call to the pay domain through the URL manager in BaseNetworkApi; the
     * map goes as form fields.
     */
    @Headers(DomainManager.Key.PAY)
    @FormUrlEncoded
    @POST("order/app-pay")
    suspend fun payAliWe(
        @FieldMap params: Map<String, String>
    ): ApiResponse<PayBean>
}

val payApiService by lazy {
    NetWorkApi.INSTANCE.getApi(
        PayApiService::class.java
    )
}
