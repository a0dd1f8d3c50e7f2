/*
 * Routes a ResultState to the page's loading hooks and the caller's callbacks. The activity and
 * fragment overloads differ only in whose showLoading and dismissLoading they pass.
 */
package com.taldaza.hshn.common_sdk.ext

import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.base.activity.BaseVmDbActivity
import com.taldaza.hshn.common_sdk.network.AppException
import com.taldaza.hshn.common_sdk.state.ResultState

/**
 * 处理请求状态：加载中显示加载框，成功或失败时关闭并回调
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/**
 * For fragments the default showLoading opens a dialog through showLoadingExt, while the activity
 * default shows nothing.
 */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

private fun <T> parseState(
    resultState: ResultState<T>,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            // Both end states dismiss first, even when no Loading state came before, then hand
            // over the data or the error. A null onError just drops the error.
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
