/*
 * Launches requests in viewModelScope, runs the block on the IO dispatcher and unwraps the
 * response. One overload reports through a ResultState LiveData, and the other reports through
 * callbacks and the ViewModel's loading events. Any failure, including a non-success code, ends as
 * an AppException.
 */
package com.taldaza.hshn.common_sdk.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.network.AppException
import com.taldaza.hshn.common_sdk.network.BaseResponse
import com.taldaza.hshn.common_sdk.network.toAppException
import com.taldaza.hshn.common_sdk.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求结果放入 resultState，由页面的 parseState 处理
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Without isShowDialog, observers see only the final Success or Error.
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        // The value is set back on the scope's main thread after the IO work, which setValue
        // requires.
        ResultState.Success(withContext(Dispatchers.IO) { block() }.successData())
    } catch (e: Throwable) {
        ResultState.Error(e.toAppException())
    }
}

/**
 * 请求结果交给回调，需要时显示加载框
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowLoading) loadingChange.showDialog.value = loadingMessage
    try {
        val data = withContext(Dispatchers.IO) { block() }.successData()
        // Dismiss fires on both success and failure even when no loading was shown, so observers
        // must accept it then.
        loadingChange.dismissDialog.value = false
        onSuccess(data)
    } catch (e: Throwable) {
        loadingChange.dismissDialog.value = false
        onError(e.toAppException())
    }
}

/** 非成功的 code 先交给 ResponseHandler（301/302 登录失效），再作为 AppException 抛出 */
private fun <T> BaseResponse<T>.successData(): T {
    if (isSuccess()) return getResponseData()
    ResponseHandler.handlerErrorCode(getResponseCode(), getResponseMsg())
    throw AppException(getResponseCode(), getResponseMsg())
}
