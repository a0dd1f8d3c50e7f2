/*
 * Registers the login module with the shared configuration hooks. Only injectAppLifecycle adds
 * anything, a LoginLifecycle; the other overrides defer to the interface defaults. When that
 * lifecycle's onCreate runs, it builds the global LoadSir status pages and then calls the
 * analytics pre-init.
 */
package com.taldaza.hshn.module_login.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.taldaza.hshn.common_res.view.loadCallBack.EmptyCallback
import com.taldaza.hshn.common_res.view.loadCallBack.ErrorCallback
import com.taldaza.hshn.common_res.view.loadCallBack.LoadingCallback
import com.taldaza.hshn.common_sdk.delegate.AppLifecycles
import com.taldaza.hshn.common_sdk.delegate.ConfigModule
import com.taldaza.hshn.common_sdk.delegate.GlobalConfigModule
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.library_auth.UmengAnalytics
import com.kingja.loadsir.core.LoadSir

class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule) {
        super.applyOptions(context, builder)
    }

    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycles>
    ) {
        // Appends rather than replaces, so lifecycles that other modules put in the same list stay
        // in place.
        lifecycles.add(LoginLifecycle())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        super.injectActivityLifecycle(context, lifecycles)
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        super.injectFragmentLifecycle(context, lifecycles)
    }


    class LoginLifecycle() : AppLifecycles {
        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
        }

        override fun onCreate(application: Application) {
            loge("初始化登录模块")
            // commit() installs this as LoadSir's global default, so any later register call
            // without its own config gets these loading, error and empty pages and starts in the
            // loading state.
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())//默认loading页面
                .addCallback(ErrorCallback())//默认错误页面
                .addCallback(EmptyCallback())//默认空页面
                .setDefaultCallback(LoadingCallback::class.java)//设置默认状态页
                .commit()
            UmengAnalytics.preInit()
        }

        override fun onTerminate(application: Application) {
            super.onTerminate(application)
        }
    }
}
