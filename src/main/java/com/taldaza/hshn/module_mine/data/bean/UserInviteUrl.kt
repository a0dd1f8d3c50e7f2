package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.t.c_2

/**
 * All three links default to an empty string rather than null.
 */
data class UserInviteUrl(
    @c_2("url")
    var url: String? = "",
    @c_2("open_wx")
    var openWx: String? = "",
    @c_2("open_wx_circle")
    var openWxCircle: String? = "",
)
