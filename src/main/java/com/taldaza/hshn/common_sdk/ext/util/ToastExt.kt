/*
 * Shows a short toast from any thread, skipping null or empty text.
 */
package com.taldaza.hshn.common_sdk.ext.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.taldaza.hshn.common_sdk.base.appContext

fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    val show = Runnable { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
    // Toasts are shown on the main thread, so calls from other threads post there.
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastExt")
fun String?.toast() {
    toast(this)
}
