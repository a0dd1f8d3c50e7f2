/*
 * Holds the text fields of an OCR result as Gson maps them from JSON by their SerializedName keys,
 * and each key equals its property name. Every field is a nullable String with no default, so a
 * key missing from the JSON leaves that field null.
 */
package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.annotations.SerializedName

data class OcrResponseDetail(
    @SerializedName("address")
    var address: String?,
    @SerializedName("authority")
    var authority: String?,
    @SerializedName("birthday")
    var birthday: String?,
    @SerializedName("expireDate")
    var expireDate: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("nation")
    var nation: String?,
    @SerializedName("ocrAvatar")
    var ocrAvatar: String?,
    @SerializedName("ocrCardNo")
    var ocrCardNo: String?,
    @SerializedName("ocrName")
    var ocrName: String?
)
