/*
 * Declares the Retrofit endpoints for the login module and exposes one lazily created
 * implementation of them. Each form method sends its map entries as url-encoded body fields and
 * returns the reply wrapped in ApiResponse. @JvmSuppressWildcards keeps the Map<String, Any?>
 * parameters free of Java wildcards, so Retrofit accepts them.
 */
package com.taldaza.hshn.module_login.data.service

import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.common_sdk.http.NetWorkApi
import com.taldaza.hshn.module_login.data.bean.InvitePersonInfoResponse
import com.taldaza.hshn.module_login.data.bean.UserAccountStatusBean
import com.taldaza.hshn.module_login.data.bean.UserInfoBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 登录相关接口
 */
@JvmSuppressWildcards
interface LoginApiService {

    @FormUrlEncoded
    @POST("user/send-sms")
    suspend fun sendSms(
        @FieldMap params: Map<String, Any?>
    ): ApiResponse<Any?>


    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @FieldMap params: Map<String, Any?>
    ): ApiResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("user/ali-login")
    suspend fun aliLogin(
        @FieldMap params: Map<String, Any?>
    ): ApiResponse<UserInfoBean>

    //根据手机号获取接口
    @FormUrlEncoded
    @POST("user/get-invite-user-info")
    suspend fun getInviteUserInfo(
        @FieldMap params: Map<String, Any?>
    ): ApiResponse<InvitePersonInfoResponse?>

    @FormUrlEncoded
    @POST("user/bind-recommend")
    suspend fun bindRecommend(
        @FieldMap params: Map<String, Any?>
    ): ApiResponse<Any?>

    @POST("cancel-account/get-status-url")
    suspend fun getCancelAccountStatusUrl(): ApiResponse<UserAccountStatusBean>

}

/**
 * NetWorkApi builds the implementation on first access only. Kotlin's default lazy mode is
 * synchronized, so all threads share that one instance.
 */
val apiService by lazy {
    NetWorkApi.INSTANCE.getApi(
        LoginApiService::class.java
    )
}
