package com.taldaza.hshn.common_sdk.ext

import com.taldaza.hshn.common_sdk.base.appContext

/**
 * dp 转 px
 */
val Int.dp: Float
    @JvmName("dpToPx") get() = this * appContext.resources.displayMetrics.density

@JvmName("intGetDp")
fun Int.getDp(): Float = dp

fun getDp(value: Int): Float = value.dp
