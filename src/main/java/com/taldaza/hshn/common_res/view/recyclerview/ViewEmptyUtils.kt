/*
 * Builds an empty-list placeholder for a BaseQuickAdapter and installs it. Every overload fills in
 * defaults and forwards to the four-argument version. That version inflates layout_empty_list,
 * sets its tip text and optional image, and attaches the click listener to the whole placeholder.
 * It then clears the adapter's data and refreshes the list so the placeholder shows.
 */
package com.taldaza.hshn.common_res.view.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_sdk.base.appContext

object ViewEmptyUtils {

    /**
     * 列表没有数据默认提示
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>) {
        // resId 0 is the no-image marker, and the tip falls back to the fixed default text.
        setAdapterView(adapter, 0, "暂无内容", null)
    }

    /**
     * 列表没有数据提示图片按钮占位
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, resId: Int) {
        setAdapterView(adapter, resId, "暂无内容", null)
    }

    /**
     * 列表没有数据提示图片内容
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, resId: Int, content: String) {
        setAdapterView(adapter, resId, content, null)
    }

    /**
     * 列表没有数据提示按钮
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, listener: View.OnClickListener?) {
        setAdapterView(adapter, 0, "暂无内容", listener)
    }

    /**
     * 列表没有数据提示按钮 内容
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, content: String?, listener: View.OnClickListener?) {
        setAdapterView(adapter, 0, content, listener)
    }

    /**
     * 列表没有数据提示图片按钮
     *
     * @param adapter  Adapter
     * @param resId    图片Id
     * @param listener 按钮监听
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, resId: Int, listener: View.OnClickListener?) {
        setAdapterView(adapter, resId, "暂无内容", listener)
    }

    /**
     * 列表没有数据提示图片按钮内容
     *
     * @param adapter  Adapter
     * @param resId    图片Id
     * @param listener 按钮监听
     */
    fun setAdapterView(adapter: BaseQuickAdapter<*, *>, resId: Int, content: String?, listener: View.OnClickListener?) {
        // Inflated with the application context and no parent, so each call makes a new
        // placeholder view.
        val emptyView = View.inflate(appContext, R.layout.layout_empty_list, null)
        val tipText = emptyView.findViewById<TextView>(R.id.defaultTip)
        tipText.text = content
        // With 0 the image view is hidden, so no image from the layout shows through.
        if (resId == 0) {
            emptyView.findViewById<ImageView>(R.id.defaultImg).visibility = View.GONE
        } else {
            emptyView.findViewById<ImageView>(R.id.defaultImg).visibility = View.VISIBLE
            emptyView.findViewById<ImageView>(R.id.defaultImg).setImageResource(resId)
        }
        // The listener sits on the whole placeholder rather than a separate button.
        emptyView.setOnClickListener(listener)
        // Existing items are dropped, so after the refresh the list holds nothing and the
        // placeholder is what appears.
        adapter.data.clear()
        adapter.setEmptyView(emptyView)
        adapter.notifyDataSetChanged()
    }
}
