/*
 * Application lifecycle hooks with empty default bodies, so an implementer overrides only the
 * stages it needs.
 */
package com.taldaza.hshn.common_sdk.delegate

import android.app.Application
import android.content.Context

/**
 * app生命周期代理
 */

interface AppLifecycles {

    fun attachBaseContext(base: Context) {}
    fun onCreate(application: Application) {}
    fun onTerminate(application: Application) {}
}
