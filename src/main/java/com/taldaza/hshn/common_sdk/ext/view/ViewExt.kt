/*
 * View helpers: a click listener that drops repeated taps, a text-change callback, and making a
 * view visible.
 */
package com.taldaza.hshn.common_sdk.ext.view

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * 防重复点击，interval 毫秒内只响应一次
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each call keeps its own timestamp inside the listener; 0 means no click yet, so the first
    // click always runs.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With interval 500, clicks at 1000, 1300 and 1550 ms run, skip and run; a skipped click
        // does not restart the window.
        if (lastClick != 0L && now - lastClick < interval) return@setOnClickListener
        lastClick = now
        action(it)
    }
}

/**
 * 输入框内容变化后回调当前文字
 */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}

fun View.visible() {
    visibility = View.VISIBLE
}
