/*
 * Error-level logging, as a plain function or as a String extension.
 */
package com.taldaza.hshn.common_sdk.ext.util

import android.util.Log

const val TAG = "HSHN"

fun loge(msg: String, tag: String = TAG) {
    Log.e(tag, msg)
}

/**
 * Without this name both functions would share one JVM signature, loge(String, String).
 */
@JvmName("logeExt")
fun String.loge(tag: String = TAG) {
    Log.e(tag, this)
}
