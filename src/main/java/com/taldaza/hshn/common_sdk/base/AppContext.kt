package com.taldaza.hshn.common_sdk.base

import android.app.Application

/**
 * 全局 Application，由 BaseApp 在启动时赋值
 */
lateinit var appContext: Application
