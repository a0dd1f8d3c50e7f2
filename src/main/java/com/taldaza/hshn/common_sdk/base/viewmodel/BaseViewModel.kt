/*
 * Base ViewModel that carries the loading-dialog events observed by the base activity and
 * fragment; the events and their holder are created lazily on first use.
 */
package com.taldaza.hshn.common_sdk.base.viewmodel

import androidx.lifecycle.ViewModel
import com.taldaza.hshn.common_sdk.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 请求时的加载框事件：showDialog 带提示文字，dismissDialog 关闭
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
