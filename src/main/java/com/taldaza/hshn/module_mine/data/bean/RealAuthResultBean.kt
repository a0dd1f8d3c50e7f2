/*
 * Maps a real-name authentication record from JSON through Gson, using the snake_case keys named
 * in each SerializedName annotation.
 */
package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because the response may omit any key; status follows the codes noted
 * beside it.
 */
data class RealAuthResultBean(
    @SerializedName("apply_at")
    var applyAt: String?,
    @SerializedName("back_photo")
    var backPhoto: String?,
    @SerializedName("card_no")
    var cardNo: String?,
    @SerializedName("front_photo")
    var frontPhoto: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("status")
    var status: Int? // 1.已通过，2 未通过，3已驳回，-1未认证
)
