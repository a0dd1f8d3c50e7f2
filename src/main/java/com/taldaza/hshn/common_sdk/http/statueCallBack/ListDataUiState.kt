package com.taldaza.hshn.common_sdk.http.statueCallBack

/**
 * 分页列表的请求结果
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
