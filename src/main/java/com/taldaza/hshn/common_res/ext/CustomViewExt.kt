package com.taldaza.hshn.common_res.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.view.loadCallBack.EmptyCallback
import com.taldaza.hshn.common_res.view.loadCallBack.ErrorCallback
import com.taldaza.hshn.common_res.view.loadCallBack.LoadingCallback
import com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.http.statueCallBack.ListDataUiState
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 *   隐藏键盘
 */
fun Activity?.hideSoftKeyboard() {
    // The call is made only when the receiver is non-null, so a null activity does nothing.
    this?.let {
        KeyboardUtils.hideSoftInput(it)
    }
}

/**
 * 初始化 adapter 基础属性
 * */
fun BaseQuickAdapter<*, *>.initAdapter(listener: (Unit) -> Unit) {
    // Only adapters that implement LoadMoreModule get load-more setup; any other adapter is left
    // unchanged.
    if (this is LoadMoreModule) {
        this.loadMoreModule.isAutoLoadMore = true
        this.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        this.loadMoreModule.isEnableLoadMore = true
        this.loadMoreModule.setOnLoadMoreListener(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    listener(Unit)
                }
            }
        )
    }
}

/**
 *  RecyclerView 列表数据加载
 * @param data ListDataUiState<T>  数据
 * @param baseQuickAdapter BaseQuickAdapter<T, *> adapter
 * @param layout SmRefreshLayout? 刷新控件
 * */
fun <T : Any> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    layout: SmRefreshLayout? = null,
    service: LoadService<Any>? = null
) {
    // The refresh is finished before the branch, so it ends on both success and failure.
    layout?.finishRefresh()
    if (data.isSuccess) {
        // An empty first page clears the list and shows the empty view.
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(null)
            service?.showEmpty()
        } else {
            if (data.isRefresh) {
                // A refresh replaces the whole list. A later page is appended to it.
                baseQuickAdapter.setList(data.listData)
            } else {
                baseQuickAdapter.addData(data.listData)
            }
            service?.showSuccess()
        }

        // Set after the list, since setList resets the load-more state.
        if (baseQuickAdapter is LoadMoreModule) {
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
            if (data.hasMore) {
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
            } else {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    } else {
        // A failed refresh shows the error view; a failed later page toasts errMessage and marks
        // load-more failed.
        if (data.isRefresh) {
            service?.showError(data.errMessage)
        } else {
            data.errMessage.toast()
            if (baseQuickAdapter is LoadMoreModule) {
                baseQuickAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}

/**
 * 初始化  service 默认显示  success
 * 以接收者 View 为内容注册
 * @param callback () -> Unit  回调
 * @return LoadService<Any> 服务
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    // The lambda runs when LoadSir reports a reload on this registered view.
    val service = LoadSir.getDefault().register(this) {
        callback()
    }
    // The content view is shown at first, until the caller switches the state.
    service.showSuccess()
    return service
}

/**
 *  设置进入动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(animationType: Int) {
    if (animationType == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        // Type 0 turns animation off. Type n uses the AnimationType entry at index n - 1, so 1
        // gives the first entry. Negative values or values above the entry count throw.
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[animationType - 1])
    }
}

/**
 * 设置 错误提示 信息
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message keeps whatever error text was set before.
    if (message.length > 0) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * 显示 空视图
 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/**
 * 显示 错误 视图
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set before the error view is shown, so it is already in place when the view
    // appears.
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

/**
 * 显示 加载中
 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}
