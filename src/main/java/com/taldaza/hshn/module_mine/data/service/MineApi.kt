/*
 * Declares the Retrofit endpoints for the mine module. Each suspend function posts to a path
 * relative to the client's base URL and returns the server payload wrapped in ApiResponse.
 * Endpoints annotated FormUrlEncoded send their map entries as form fields, and the rest post with
 * no parameters. Callers get an instance from getMineApi and invoke these from a coroutine.
 */
package com.taldaza.hshn.module_mine.data.service

import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.module_login.data.bean.RulesUpdateInfo
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_mine.data.bean.FaceAuthResultBean
import com.taldaza.hshn.module_mine.data.bean.FaceDetectionBean
import com.taldaza.hshn.module_mine.data.bean.IdentifyOcrCheckBean
import com.taldaza.hshn.module_mine.data.bean.MineFansListResponse
import com.taldaza.hshn.module_mine.data.bean.MineInfoConfig
import com.taldaza.hshn.module_mine.data.bean.ModifyMineInfoResponse
import com.taldaza.hshn.module_mine.data.bean.RealAuthInfoBean
import com.taldaza.hshn.module_mine.data.bean.RealAuthResultBean
import com.taldaza.hshn.module_mine.data.bean.UserInviteUrl
import com.taldaza.hshn.module_mine.data.bean.UserScoreDataResponse
import com.taldaza.hshn.module_mine.data.bean.VersionBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types for the Map parameters in the Java signatures Retrofit
 * reads, so each FieldMap value type stays exactly as declared.
 */
@JvmSuppressWildcards
interface MineApi {

    @POST("user/get-user-center")
    suspend fun getUserCenter(): ApiResponse<ArrayList<MineInfoConfig>>

    @POST("user/get-invite-url")
    suspend fun getInviteUrl(): ApiResponse<UserInviteUrl>

    /**
     * The payload is left untyped, so callers cast or inspect the data themselves.
     */
    @POST("message/message-exist-unread")
    suspend fun getUnreadMessage(): ApiResponse<Any?>

    @POST("system/rules-version")
    suspend fun getRulesVersion(): ApiResponse<RulesUpdateInfo>

    @FormUrlEncoded
    @POST("user/age-check")
    suspend fun checkAge(@FieldMap params: Map<String, Any?>?): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("user/update-user-info")
    suspend fun updateUserInfo(@FieldMap params: Map<String, Any?>?): ApiResponse<ArrayList<ModifyMineInfoResponse>>

    @POST("user/get-user-info")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    @POST("user/real-info")
    suspend fun getRealAuthInfo(): ApiResponse<RealAuthInfoBean>

    @FormUrlEncoded
    @POST("user/lp-check")
    suspend fun checkFaceDetection(@FieldMap params: Map<String, Any?>?): ApiResponse<FaceDetectionBean>

    @FormUrlEncoded
    @POST("user/ocr-check")
    suspend fun checkIdentifyOcr(@FieldMap params: Map<String, Any?>?): ApiResponse<IdentifyOcrCheckBean>

    @POST("user/examine-info")
    suspend fun getExamineInfo(): ApiResponse<RealAuthResultBean>

    @FormUrlEncoded
    @POST("user/get-fans-list")
    suspend fun getFansList(@FieldMap params: Map<String, Any?>?): ApiResponse<MineFansListResponse>

    @POST("system/get-sdk")
    suspend fun getSdkVersion(): ApiResponse<VersionBean>

    /**
     * Unlike the other form endpoints, this map and its values are non-null, so callers must drop
     * null entries before passing it.
     */
    @FormUrlEncoded
    @POST("user/get-user-score")
    suspend fun getUserScore(@FieldMap params: Map<String, Any>): ApiResponse<UserScoreDataResponse>

    @FormUrlEncoded
    @POST("user/rp-check")
    suspend fun faceAuthCheck(@FieldMap params: Map<String, Any?>?): ApiResponse<FaceAuthResultBean>

}
