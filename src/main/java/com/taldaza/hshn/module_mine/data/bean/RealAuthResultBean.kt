package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.t.c_2

/**
 * Every field is nullable, so callers must also handle a null status besides the listed codes.
 */
data class RealAuthResultBean(
    @c_2("apply_at")
    var applyAt: String?,
    @c_2("back_photo")
    var backPhoto: String?,
    @c_2("card_no")
    var cardNo: String?,
    @c_2("front_photo")
    var frontPhoto: String?,
    @c_2("id")
    var id: Int?,
    @c_2("name")
    var name: String?,
    @c_2("remark")
    var remark: String?,
    @c_2("status")
    var status: Int? // 1.已通过，2 未通过，3已驳回，-1未认证
)
