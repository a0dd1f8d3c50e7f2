/*
 * Only get changes: a stored null reads as 0.
 */
package com.taldaza.hshn.common_sdk.callback.databind

import androidx.databinding.ObservableField

/**
 * 不为 null 的 Int ObservableField，set(null) 后读出 0
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}
