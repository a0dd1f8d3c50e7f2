package com.taldaza.hshn.common_sdk.base

import android.app.Application

fun getAppContext(): Application = appContext
