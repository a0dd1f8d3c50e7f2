/*
 * Clamps Int, Long and Float values into an inclusive range, 0..100 by default.
 */
package com.taldaza.hshn.common_sdk.ext

fun Int.constrain(min: Int = 0, max: Int = 100): Int {
    // Max is checked first, so when min exceeds max, 7.constrain(10, 5) returns 5.
    return if (this > max) {
        max
    } else if (this < min) {
        min
    } else {
        this
    }
}


fun Long.constrain(min: Long = 0, max: Long = 100): Long {
    return if (this > max) {
        max
    } else if (this < min) {
        min
    } else {
        this
    }
}

fun Float.constrain(min: Float = 0F, max: Float = 100F): Float {
    // NaN fails both comparisons and comes back unchanged.
    return if (this > max) {
        max
    } else if (this < min) {
        min
    } else {
        this
    }
}
