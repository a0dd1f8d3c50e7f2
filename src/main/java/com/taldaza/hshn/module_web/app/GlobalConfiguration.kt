/*
 * Config module for the web module; its lifecycle injection only logs an initialisation message
 * and adds nothing to lifecycles.
 */
package com.taldaza.hshn.module_web.app

import android.content.Context
import com.taldaza.hshn.common_sdk.delegate.AppLifecycles
import com.taldaza.hshn.common_sdk.delegate.ConfigModule
import com.taldaza.hshn.common_sdk.ext.util.loge

class GlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        loge("初始化web模块")
    }

}
