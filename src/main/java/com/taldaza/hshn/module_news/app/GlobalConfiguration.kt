/*
 * Wires the news module into the shared ConfigModule setup, and at startup it only calls loge with
 * a module-initialised message.
 */
package com.taldaza.hshn.module_news.app

import android.content.Context
import com.taldaza.hshn.common_sdk.delegate.AppLifecycles
import com.taldaza.hshn.common_sdk.delegate.ConfigModule
import com.taldaza.hshn.common_sdk.ext.util.loge

/**
 * Describe : 初始化资讯模块
 */
class GlobalConfiguration: ConfigModule {
    /**
     * The lifecycles list is left untouched, so this module adds no AppLifecycles entries.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        loge("初始化资讯模块")
    }
}
