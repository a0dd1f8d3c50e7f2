/*
 * Plugs the mine module into the shared ConfigModule setup. Only the application hook adds
 * behavior, and it just logs a message without adding any callbacks to lifecycles. The option,
 * activity and fragment hooks keep the interface defaults.
 */
package com.taldaza.hshn.module_mine.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.taldaza.hshn.common_sdk.delegate.AppLifecycles
import com.taldaza.hshn.common_sdk.delegate.ConfigModule
import com.taldaza.hshn.common_sdk.delegate.GlobalConfigModule
import com.taldaza.hshn.common_sdk.ext.util.loge

class GlobalConfiguration : ConfigModule {
    // 初始化全局配置
    override fun applyOptions(context: Context, builder: GlobalConfigModule) {
        // Leaves the global builder unchanged because this module adds no options of its own.
        super.applyOptions(context, builder)
    }

    // 向 Application 的生命周期中注入一些自定义逻辑
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        "初始化我的模块".loge()
    }

    // 向 Activity 的生命周期中注入一些自定义逻辑
    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        super.injectActivityLifecycle(context, lifecycles)
    }

    // 向 Fragment 的生命周期中注入一些自定义逻辑
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        super.injectFragmentLifecycle(context, lifecycles)
    }
}
