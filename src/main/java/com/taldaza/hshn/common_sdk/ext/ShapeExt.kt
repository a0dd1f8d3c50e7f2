/*
 * Replaces the view's background with a new solid GradientDrawable. The colour is a colour int,
 * and with the defaults the background is transparent with square corners.
 */
package com.taldaza.hshn.common_sdk.ext

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 设置纯色圆角背景。callers name the colour color, colorBg or fillColor, and the corners radius or
 * cornerRadius (all four) or rect or radiusDrawable (each corner); a RadiusDrawable wins over a radius.
 */
fun View.shape(
    color: Int = 0,
    radius: Float = 0f,
    rect: RadiusDrawable? = null,
    colorBg: Int = color,
    fillColor: Int = colorBg,
    cornerRadius: Float = radius,
    radiusDrawable: RadiusDrawable? = rect
) {
    val drawable = GradientDrawable()
    drawable.setColor(fillColor)
    if (radiusDrawable != null) {
        // Eight values give an x and y radius for each corner, clockwise from top-left, so each
        // corner is circular.
        drawable.cornerRadii = radiusDrawable.run { floatArrayOf(LT, LT, RT, RT, RB, RB, LB, LB) }
    } else {
        drawable.cornerRadius = cornerRadius
    }
    background = drawable
}
