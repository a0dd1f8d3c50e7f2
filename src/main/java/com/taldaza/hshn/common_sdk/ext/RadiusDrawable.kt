/*
 * Holds four Float values, each 0f by default, with data-class equality and copy().
 */
package com.taldaza.hshn.common_sdk.ext

data class RadiusDrawable(
    val LT: Float  = 0f,
    val RT:Float  = 0f,
    val RB:Float =0f,
    val LB:Float =0f
)
