/*
 * Receives system configuration and memory callbacks for the given Application. All three
 * callbacks have empty bodies, so these notifications are ignored.
 */
package com.taldaza.hshn.common_sdk.delegate

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration

class AppComponentCallbacks(private val application: Application): ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }

    /**
     * The trim level is not inspected.
     */
    override fun onTrimMemory(level: Int) {

    }

}
