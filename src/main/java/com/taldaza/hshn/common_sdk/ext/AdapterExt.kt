/*
 * Wraps the item click listener with one timestamp shared by all items of the adapter. E.g. with
 * interval 500, a click at 1000 ms followed by one at 1300 ms drops the second click.
 */
package com.taldaza.hshn.common_sdk.ext

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 防重复点击的 item 点击事件，interval 毫秒内只响应一次
 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var lastClick = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return@setOnItemClickListener
        lastClick = now
        action(adapter, view, position)
    }
}
