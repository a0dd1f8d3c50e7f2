/*
 * Application that instantiates every ConfigModule named in the manifest meta-data before
 * onCreate. Each module fills shared lists of app, activity and fragment lifecycle callbacks.
 * onCreate then sets the global appContext, starts MMKV, utilcode, ARouter and DomainManager,
 * registers the collected callbacks and finally forwards onCreate to the app lifecycles.
 */
package com.taldaza.hshn.common_sdk.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.blankj.utilcode.util.Utils
import com.taldaza.hshn.common_sdk.delegate.AppComponentCallbacks
import com.taldaza.hshn.common_sdk.delegate.AppLifecycles
import com.taldaza.hshn.common_sdk.delegate.ConfigModule
import com.taldaza.hshn.common_sdk.delegate.GlobalConfigModule
import com.taldaza.hshn.common_sdk.http.DomainManager
import com.tencent.mmkv.MMKV

/**
 * Application：加载各模块的 ConfigModule 并分发生命周期，初始化 MMKV、ARouter、utilcode 等
 */
class BaseApp : Application() {

    private val appLifecycles = mutableListOf<AppLifecycles>()
    private val activityLifecycles = mutableListOf<ActivityLifecycleCallbacks>()
    private val fragmentLifecycles = mutableListOf<FragmentManager.FragmentLifecycleCallbacks>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Each module gets its own new GlobalConfigModule, which is not kept afterwards; all
        // modules append to the same three lists.
        configModules(base).forEach {
            it.applyOptions(base, GlobalConfigModule())
            it.injectAppLifecycle(base, appLifecycles)
            it.injectActivityLifecycle(base, activityLifecycles)
            it.injectFragmentLifecycle(base, fragmentLifecycles)
        }
        // This runs before onCreate sets appContext or starts MMKV and the other libraries, so
        // these callbacks must not rely on them.
        appLifecycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        MMKV.initialize(this)
        Utils.init(this)
        initRouter()
        DomainManager.init()
        activityLifecycles.forEach { registerActivityLifecycleCallbacks(it) }
        // Fragment callbacks are attached to each activity as it is created, only for
        // FragmentActivity instances. They use recursive true, so child fragments report too.
        if (fragmentLifecycles.isNotEmpty()) registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
                fragmentLifecycles.forEach { manager.registerFragmentLifecycleCallbacks(it, true) }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        registerComponentCallbacks(AppComponentCallbacks(this))
        appLifecycles.forEach { it.onCreate(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        appLifecycles.forEach { it.onTerminate(this) }
    }

    /** meta-data 中 value 为 ConfigModule 的类名 */
    private fun configModules(context: Context): List<ConfigModule> {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return emptyList()
        // The meta-data key is the class name, and its value must be exactly ConfigModule. A key
        // naming no class, or a class without a no-argument constructor, throws and aborts
        // startup.
        return metaData.keySet().filter { metaData.getString(it) == "ConfigModule" }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as ConfigModule }
    }

    /**
     * ARouter 扫描 dex 查找路由表；dex 之外（如 JVM 上）先把 kapt 生成的路由表写入 ARouter 自己的缓存
     */
    private fun initRouter() {
        val info = packageManager.getPackageInfo(packageName, 0)
        // Builds four class names, Root and Providers for the app and arouterapi groups, e.g.
        // ARouter$$Root$$app under ARouter's root package.
        val routes = listOf("Root", "Providers").flatMap { kind ->
            listOf("app", "arouterapi").map { "${Consts.ROUTE_ROOT_PAKCAGE}.ARouter$$$kind$$$it" }
        }
        // The set is stamped with the current version name and code so ARouter treats its cache as
        // current. apply updates the in-memory preferences at once, so ARouter.init below already
        // sees the set.
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
        ARouter.init(this)
    }
}
