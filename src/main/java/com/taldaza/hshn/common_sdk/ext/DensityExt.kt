package com.taldaza.hshn.common_sdk.ext

import com.taldaza.hshn.common_sdk.base.appContext

/**
 * dp 转 px
 */
val Int.dp: Float
    get() = this * appContext.resources.displayMetrics.density
