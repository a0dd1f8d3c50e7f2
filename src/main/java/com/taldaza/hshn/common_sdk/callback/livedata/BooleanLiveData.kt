/*
 * Only getValue changes: it reads false while no value is set or after null is set.
 */
package com.taldaza.hshn.common_sdk.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 未赋值时读出 false 的 Boolean LiveData
 */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
