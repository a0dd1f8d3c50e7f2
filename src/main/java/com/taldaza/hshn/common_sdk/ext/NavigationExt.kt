/*
 * Thin ARouter wrappers that build a postcard for a path and copy typed extras into it, then
 * navigate or fetch a service.
 */
package com.taldaza.hshn.common_sdk.ext

import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * 路由跳转，参数按类型放入 extras，值为 null 的参数跳过
 */
fun navigation(path: String, vararg params: Pair<String, Any?>) {
    ARouter.getInstance().build(path).withParams(params).navigation()
}

fun navigation(path: String, key: String, value: Any?) = navigation(path, key to value)

/**
 * Without the new JVM name, this extension and the vararg navigation above would both compile to
 * navigation(String, Pair[]).
 */
@JvmName("navigationPath")
fun String.navigation(vararg params: Pair<String, Any?>) = navigation(this, *params)

inline fun <reified T> navigationService(path: String): T? = ARouter.getInstance().build(path).navigation() as? T

private fun Postcard.withParams(params: Array<out Pair<String, Any?>>): Postcard = apply {
    // Order matters: a String or a boxed number matches before Serializable, and a Parcelable
    // matches before Serializable. Null and any other type match nothing and are dropped.
    params.forEach { (key, value) ->
        when (value) {
            is String -> withString(key, value)
            is Int -> withInt(key, value)
            is Long -> withLong(key, value)
            is Boolean -> withBoolean(key, value)
            is Double -> withDouble(key, value)
            is Float -> withFloat(key, value)
            is Parcelable -> withParcelable(key, value)
            is Serializable -> withSerializable(key, value)
        }
    }
}
