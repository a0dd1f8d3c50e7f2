/*
 * Declares the news module's Retrofit suspend endpoints. Each is a POST returning an ApiResponse
 * that wraps a list. The category request sends no body, while the banner and news-list requests
 * send form fields.
 */
package com.taldaza.hshn.module_news.data.service

import com.taldaza.hshn.common_sdk.http.ApiResponse
import com.taldaza.hshn.module_news.data.bean.BannerResponse
import com.taldaza.hshn.module_news.data.bean.NewsListResponse
import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NewsApi {

    /**
     * 获取分类
     */
    @POST("news/get-news-cate")
    suspend fun getNewsTypes(): ApiResponse<ArrayList<NewsTypeResponse>>

    /**
     * FieldMap expands the map into form fields and requires FormUrlEncoded. JvmSuppressWildcards
     * keeps the parameter type as Map<String, Any> instead of a wildcard type.
     */
    @POST("news/banner-list")
    @FormUrlEncoded
    suspend fun getBanners(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ArrayList<BannerResponse>>

    /**
     * 获取新闻列表
     */
    @POST("news/get-news-list")
    @FormUrlEncoded
    suspend fun getNewsList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ArrayList<NewsListResponse>>
}
