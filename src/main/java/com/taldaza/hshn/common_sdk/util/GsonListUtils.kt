package com.taldaza.hshn.common_sdk.util

import com.google.gson.e
import com.google.gson.n

import java.util.ArrayList

object GsonListUtils {
    /**
     * Json转List集合
     *
     * @param json 数据集合json字符串
     * */
    fun <T> stringToList(json: String?, clazz: Class<T>?): List<T> {
        val gson = e()
        val arrayList = ArrayList<T>()

        // Each element is converted to clazz separately and appended, so list order follows the
        // JSON order.
        n().a(json).a().forEach { jsonElement ->
            arrayList.add(gson.g(jsonElement, clazz))
        }
        return arrayList
    }
}
