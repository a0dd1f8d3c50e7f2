/*
 * Gson-mapped pair of rule strings, user_rule and hide_rule, each defaulting to empty.
 */
package com.taldaza.hshn.module_login.data.bean

import com.google.gson.annotations.SerializedName

data class RulesUpdateInfo(
        @SerializedName("user_rule")var userRule: String? = "",
        @SerializedName("hide_rule")var hideRule: String? = ""
)
