/*
 * block fills a SpanUtils bound to this TextView, and create() sets the result on it.
 */
package com.taldaza.hshn.common_sdk.ext

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

/**
 * 用 SpanUtils 拼接文字并设置到 TextView，点击段落会打开 LinkMovementMethod
 */
fun TextView.span(block: SpanUtils.() -> Unit) {
    SpanUtils.with(this).apply(block).create()
}
