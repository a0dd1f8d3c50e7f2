/*
 * Gives layouts inflated from XML a ClassicsHeader as their pull-to-refresh header.
 */
package com.taldaza.hshn.common_res.view.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 *  description :下拉刷新工具类
 */

class SmRefreshLayout : com.scwang.smart.refresh.layout.SmartRefreshLayout {

    /**
     * Code-only construction passes null attrs and sets no header here.
     */
    constructor(context: Context?) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setRefreshHeader(ClassicsHeader(context))
    }
}
