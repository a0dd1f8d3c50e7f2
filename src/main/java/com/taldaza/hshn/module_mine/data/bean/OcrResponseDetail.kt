package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.t.c_2

/**
 * No field has a default, so building this directly needs every value, even null.
 */
data class OcrResponseDetail(
    @c_2("address")
    var address: String?,
    @c_2("authority")
    var authority: String?,
    @c_2("birthday")
    var birthday: String?,
    @c_2("expireDate")
    var expireDate: String?,
    @c_2("gender")
    var gender: String?,
    @c_2("nation")
    var nation: String?,
    @c_2("ocrAvatar")
    var ocrAvatar: String?,
    @c_2("ocrCardNo")
    var ocrCardNo: String?,
    @c_2("ocrName")
    var ocrName: String?
)
