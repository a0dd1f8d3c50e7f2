package com.taldaza.hshn.common_sdk.ext

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Every helper below goes through this call, so when it yields null, writes and clears do nothing
 * and reads return null.
 */
fun mmkv(): MMKV? {
    return MMKV.B("HuiShengYunShang")
}

/**
 * 保存数据到本地数据库
 */
fun setMmkvData(key: String, any: Any?) {
    // 当前支持的数据类型包括 string、float、bool、int、long、double、byte[]、Set<String>、Parcelable
    when (any) {
        is String -> mmkv()?.u(key, any)
        is Float -> mmkv()?.q(key, any)
        is Boolean -> mmkv()?.w(key, any)
        is Int -> mmkv()?.r(key, any)
        is Long -> mmkv()?.s(key, any)
        is Double -> mmkv()?.p(key, any)
        is ByteArray -> mmkv()?.x(key, any)
        is Set<*> -> {
            // Set is matched before Parcelable, so a value that is both goes here; element types
            // are not checked by this cast.
            mmkv()?.v(key, any as Set<String>)
        }
        is Parcelable -> mmkv()?.t(key, any)
        else -> throw TypeNotPresentException(
            "类型呢不存在 $key",
            ClassNotFoundException()
        )

    }
}

/**
 * 从本地数据库获取数据
 */
fun getMmkvString(key: String?): String? {
    return mmkv()?.l(key)
}

/**
 * The second argument is fixed per type: 0f, false, 0, 0L or 0.0.
 */
fun getMmkvFloat(key: String?): Float? {
    return mmkv()?.g(key, 0f)
}

fun getMmkvBoolean(key: String?): Boolean? {
    return mmkv()?.c(key, false)
}

fun getMmkvInt(key: String): Int? {
    return mmkv()?.h(key, 0)
}

fun getMmkvLong(key: String?): Long? {
    return mmkv()?.i(key, 0L)
}

fun getMmkvDouble(key: String?): Double? {
    return mmkv()?.f(key, 0.0)
}

fun getMmkvByteArray(key: String?): ByteArray? {
    return mmkv()?.d(key)
}

@Suppress("UNCHECKED_CAST")
fun <T : Set<String>?> getMmkvSet(key: String): T? {
    // T is erased, so a wrong element type is not caught here.
    return mmkv()?.m(key) as T?
}

fun <T : Parcelable?> getMmkvParcelable(key: String, clazz: Class<T>?): T? {
    return mmkv()?.j(key, clazz)
}


/**
 * 清理所有数据
 */
fun clearAllData() {
    // Wipes every key in the "HuiShengYunShang" instance.
    mmkv()?.clearAll()
}

/**
 * 清理单个数据
 */
fun clearKeyData(key: String) {
    mmkv()?.C(key)
}
