package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.t.c_2

/**
 * 姓名
 * 身份证号
 */
data class RealAuthInfoBean(

    @c_2("card_no")
    var cardNo: String?,
    @c_2("name")
    var name: String?
)
