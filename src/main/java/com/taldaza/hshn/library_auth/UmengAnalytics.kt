/*
 * Wraps UMConfigure's two-stage start; both stages pass the same app key and channel, and preInit
 * runs before initSdk.
 */
package com.taldaza.hshn.library_auth

import com.taldaza.hshn.common_sdk.base.appContext
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计：启动时预初始化，用户同意隐私政策后正式初始化
 */
object UmengAnalytics {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "official"


    fun preInit() {
        UMConfigure.preInit(appContext, APP_KEY, CHANNEL)
    }

    fun initSdk() {
        UMConfigure.init(appContext, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
