package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 姓名
 * 身份证号
 */
data class RealAuthInfoBean(

    @SerializedName("card_no")
    var cardNo: String?,
    @SerializedName("name")
    var name: String?
)
