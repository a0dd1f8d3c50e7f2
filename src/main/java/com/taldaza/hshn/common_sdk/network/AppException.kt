/*
 * Turns any request failure into an AppException carrying a code and a user-facing message.
 */
package com.taldaza.hshn.common_sdk.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * 请求失败：errCode 为服务器的 code（或本地错误码），errorMsg 为提示文字
 */
class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)

/**
 * Order matters: SocketTimeoutException is an IOException, so it is matched first to get 1003; an
 * HTTP 404 becomes code 404.
 */
fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code(), "网络错误（${code()}）")
    is JsonParseException, is IllegalStateException -> AppException(1001, "数据解析错误")
    is SocketTimeoutException -> AppException(1003, "网络连接超时，请稍后重试")
    is IOException -> AppException(1002, "网络连接错误，请稍后重试")
    else -> AppException(1000, message ?: "未知错误")
}
