/*
 * Holds a name, show and remark string, each defaulting to empty.
 */
package com.taldaza.hshn.module_mine.data.bean

data class MineInfoConfig(
    var name: String? = "",
    var show: String? = "",
    var remark: String? = ""
)
