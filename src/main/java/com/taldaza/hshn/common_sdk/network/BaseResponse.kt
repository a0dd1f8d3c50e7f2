/*
 * Server reply envelope; subclasses map their own JSON fields to success, code, message and data.
 */
package com.taldaza.hshn.common_sdk.network

/**
 * 服务器返回数据的基类
 */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T
}
