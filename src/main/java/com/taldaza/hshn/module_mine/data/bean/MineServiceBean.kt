/*
 * Holds one service item's icon number, name, count text and target page; the last two default to
 * empty.
 */
package com.taldaza.hshn.module_mine.data.bean

data class MineServiceBean(
    var serviceIcon: Int?,
    var serviceName: String?,
    var serviceNum: String? = "",
    var toPage: String? = ""
)
