package com.taldaza.hshn.common_sdk.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

fun toColorInt(@ColorRes id: Int): Int = id.toColorInt()

fun toResString(@StringRes id: Int): String = id.toResString()
