/*
 * Wraps a server reply's code, message and payload and exposes them through the BaseResponse
 * accessors.
 */
package com.taldaza.hshn.common_sdk.http

import com.taldaza.hshn.common_sdk.network.BaseResponse

data class ApiResponse<T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {


    override fun isSuccess(): Boolean {
        // Only a code of exactly 200 counts as success.
        return code == 200
    }


    override fun getResponseCode(): Int {
        return code
    }


    override fun getResponseMsg(): String {
        return message
    }


    override fun getResponseData(): T {
        return data
    }
}
