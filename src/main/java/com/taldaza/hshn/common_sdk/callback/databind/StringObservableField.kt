/*
 * Only get changes: a stored null reads as an empty string.
 */
package com.taldaza.hshn.common_sdk.callback.databind

import androidx.databinding.ObservableField

/**
 * 不为 null 的 String ObservableField，set(null) 后读出 ""
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
