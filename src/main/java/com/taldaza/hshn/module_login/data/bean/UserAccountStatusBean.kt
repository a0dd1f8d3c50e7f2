/*
 * Gson-mapped account status code and URL, both nullable and without defaults.
 */
package com.taldaza.hshn.module_login.data.bean

import com.google.gson.annotations.SerializedName

data class UserAccountStatusBean(
    @SerializedName("status") var status: Int?,
    @SerializedName("url") var url: String?
)
