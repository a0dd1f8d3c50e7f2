/*
 * Subclasses XTabLayout so that each tab's minimum width is the screen width divided by a tab
 * count, which starts at 4. Every constructor applies that width once, and setTabViewNumber
 * changes the count and applies it again. The width is written by reflection into XTabLayout's
 * private mRequestedTabMinWidth field.
 */
package com.taldaza.hshn.module_news.view

import android.content.Context
import android.util.AttributeSet
import com.androidkun.xtablayout.XTabLayout

/**
 * 自定义tablayou设置tabview距离
 */
class MyTabLayout : XTabLayout {

    private var tabNumber = 4

    constructor(context: Context?) : super(context) {
        applyTabWidth()
    }

    constructor(
        context: Context?,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        applyTabWidth()
    }

    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        applyTabWidth()
    }

    private fun applyTabWidth() {
        // Integer division: a 1080-pixel-wide screen with 4 tabs gives 270 pixels per tab. A count
        // of 0 throws ArithmeticException here.
        val tabWidth = resources.displayMetrics.widthPixels / tabNumber
        try {
            val field = XTabLayout::class.java.getDeclaredField("mRequestedTabMinWidth")
            field.isAccessible = true
            field.set(this,tabWidth)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    fun setTabViewNumber(number:Int) {
        tabNumber=number
        applyTabWidth()
    }
}
