/*
 * Resolve colour and string resource ids through appContext, which must already be set.
 */
package com.taldaza.hshn.common_sdk.ext

import androidx.core.content.ContextCompat
import com.taldaza.hshn.common_sdk.base.appContext

fun Int.toColorInt(): Int = ContextCompat.getColor(appContext, this)

fun Int.toResString(): String = appContext.getString(this)
