/*
 * Creates Retrofit services over one shared OkHttp client that subclasses configure through the
 * two builder hooks.
 */
package com.taldaza.hshn.common_sdk.network

import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit 服务的创建；子类配置 OkHttp 与 Retrofit
 */
abstract class BaseNetworkApi {

    /**
     * The default base URL ends in exactly one slash, as Retrofit requires; setRetrofitBuilder
     * runs on every call.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String = HttpHostConfig.hostUrl.trimEnd('/') + "/"): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    // RetrofitUrlManager sends requests with a Domain-Name header to that domain's host
    private val okHttpClient: OkHttpClient by lazy {
        // Built once, on the first getApi call, so setHttpClientBuilder runs only once per
        // instance.
        RetrofitUrlManager.getInstance().with(setHttpClientBuilder(OkHttpClient.Builder())).build()
    }
}
