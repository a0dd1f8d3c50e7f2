/*
 * Holds the invite link plus open_wx and open_wx_circle values, read by Gson from the keys named.
 */
package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.annotations.SerializedName

data class UserInviteUrl(
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("open_wx")
    var openWx: String? = "",
    @SerializedName("open_wx_circle")
    var openWxCircle: String? = "",
)
