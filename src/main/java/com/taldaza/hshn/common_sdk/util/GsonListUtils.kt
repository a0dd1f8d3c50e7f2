/*
 * Parses a JSON array string into a list, converting each element separately into the given class
 * with Gson. Input that is not a JSON array throws.
 */
package com.taldaza.hshn.common_sdk.util

import com.google.gson.Gson
import com.google.gson.JsonParser


object GsonListUtils {
    /**
     * Json转List集合
     *
     * @param json 数据集合json字符串
     * */
    fun <T> stringToList(json: String?, clazz: Class<T>?): List<T> {
        val gson = Gson()
        val arrayList = ArrayList<T>()

        JsonParser.parseString(json).asJsonArray.forEach { jsonElement ->
            arrayList.add(gson.fromJson(jsonElement, clazz))
        }
        return arrayList
    }
}
