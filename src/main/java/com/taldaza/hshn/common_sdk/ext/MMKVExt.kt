/*
 * Saves and reads typed values by key in a single MMKV store opened under one fixed ID. Every
 * function calls mmkv() again and uses safe calls, so if it returns null, writes do nothing and
 * reads return null. setMmkvData picks the encode overload from the value's runtime type and
 * throws for any other type, null included.
 */
package com.taldaza.hshn.common_sdk.ext

import android.os.Parcelable
import com.tencent.mmkv.MMKV

fun mmkv(): MMKV? {
    return MMKV.mmkvWithID("HuiShengYunShang")
}

/**
 * 保存数据到本地数据库
 */
fun setMmkvData(key: String, any: Any?) {
    // 当前支持的数据类型包括 string、float、bool、int、long、double、byte[]、Set<String>、Parcelable
    when (any) {
        is String -> mmkv()?.encode(key, any)
        is Float -> mmkv()?.encode(key, any)
        is Boolean -> mmkv()?.encode(key, any)
        is Int -> mmkv()?.encode(key, any)
        is Long -> mmkv()?.encode(key, any)
        is Double -> mmkv()?.encode(key, any)
        is ByteArray -> mmkv()?.encode(key, any)
        is Set<*> -> {
            mmkv()?.encode(key, any as Set<String>)
        }
        is Parcelable -> mmkv()?.encode(key, any)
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
    return mmkv()?.decodeString(key)
}

fun getMmkvFloat(key: String?): Float? {
    // A missing key reads as 0f, the same as a stored zero; the Boolean, Int, Long and Double
    // getters likewise fall back to false or zero.
    return mmkv()?.decodeFloat(key, 0f)
}

fun getMmkvBoolean(key: String?): Boolean? {
    return mmkv()?.decodeBool(key, false)
}

fun getMmkvInt(key: String): Int? {
    return mmkv()?.decodeInt(key, 0)
}

fun getMmkvLong(key: String?): Long? {
    return mmkv()?.decodeLong(key, 0L)
}

fun getMmkvDouble(key: String?): Double? {
    return mmkv()?.decodeDouble(key, 0.0)
}

fun getMmkvByteArray(key: String?): ByteArray? {
    return mmkv()?.decodeBytes(key)
}

@Suppress("UNCHECKED_CAST")
fun <T : Set<String>?> getMmkvSet(key: String): T? {
    // The cast to T is unchecked, so T only names the set type the caller expects.
    return mmkv()?.decodeStringSet(key) as T?
}

fun <T : Parcelable?> getMmkvParcelable(key: String, clazz: Class<T>?): T? {
    return mmkv()?.decodeParcelable(key, clazz)
}


/**
 * 清理所有数据
 */
fun clearAllData() {
    mmkv()?.clearAll()
}

/**
 * 清理单个数据
 */
fun clearKeyData(key: String) {
    mmkv()?.removeValueForKey(key)
}
