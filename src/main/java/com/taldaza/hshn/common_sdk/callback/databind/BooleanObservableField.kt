/*
 * Only get changes: a stored null reads as false, and setting and notifying work as usual.
 */
package com.taldaza.hshn.common_sdk.callback.databind

import androidx.databinding.ObservableField

/**
 * 不为 null 的 Boolean ObservableField，set(null) 后读出 false
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
