/*
 * Logs each call's method, URL, status, elapsed milliseconds and body at error level under the
 * HTTP tag.
 */
package com.taldaza.hshn.common_sdk.network.interceptor.logging

import com.taldaza.hshn.common_sdk.ext.util.loge
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求与返回
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // peekBody copies up to 1 MiB without consuming the body, so callers can still read it.
        val body = response.peekBody(1024 * 1024).string()
        loge("${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms) $body", "HTTP")
        return response
    }
}
