/*
 * Hook that each module implements so BaseApp can collect the module's options and lifecycle
 * callbacks during attachBaseContext. Only injectAppLifecycle must be written; the other methods
 * do nothing by default.
 */
package com.taldaza.hshn.common_sdk.delegate

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * 模块配置：在 AndroidManifest 中以 meta-data（value 为 ConfigModule）声明，启动时由 BaseApp 加载
 */
interface ConfigModule {
    fun applyOptions(context: Context, builder: GlobalConfigModule) {}

    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>)

    fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {}

    fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {}
}
