package com.taldaza.hshn.common_sdk.callback.livedata.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/*
事件消息LiveData
 */
class EventLiveData<T> : UnPeekLiveData<T>()
