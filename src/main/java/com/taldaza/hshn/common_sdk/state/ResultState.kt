/*
 * Loading and Error use Nothing, and the out variance lets them stand for a ResultState of any
 * type.
 */
package com.taldaza.hshn.common_sdk.state

import com.taldaza.hshn.common_sdk.network.AppException

/**
 * 请求结果的状态：加载中、成功、失败
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
