/*
 * Configures the OkHttp client and Retrofit builder that BaseNetworkApi uses. The client gets a
 * disk cache, cookies persisted in SharedPreferences, the parameter, cache and logging
 * interceptors, and fixed timeouts. Retrofit gets Gson conversion. One lazily created instance is
 * shared through the companion.
 */
package com.taldaza.hshn.common_sdk.http

import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.network.BaseNetworkApi
import com.taldaza.hshn.common_sdk.network.interceptor.CacheInterceptor
import com.taldaza.hshn.common_sdk.network.interceptor.logging.LogInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkApi : BaseNetworkApi() {


    /**
     * Built on first use, so appContext is read only when the client is configured; the
     * SharedPreferences persistor keeps cookies across restarts.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers receive the same instance.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkApi() }
    }


    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.apply {
            // 10 * 1024 * 1024 bytes gives a 10 MiB response cache in a subfolder of cacheDir.
            cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
            cookieJar(cookieJar)
            // Interceptors run in the order they are added, so CacheInterceptor and LogInterceptor
            // see the body after ParamsInterceptor has rewritten it.
            addInterceptor(ParamsInterceptor())
            addInterceptor(CacheInterceptor())
            addInterceptor(LogInterceptor())
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            // Reads and writes get 5 seconds each, half the 10-second connect limit.
            writeTimeout(5, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            // A Gson with default settings parses every response body for this Retrofit instance.
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create()
                )
            )
        }
    }


}
