/*
 * Receives the result of the page's emitBack call, made by WebActivity on back press, and discards
 * it.
 */
package com.taldaza.hshn.module_web.ui

import android.webkit.ValueCallback

object EmitBackCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
