/*
 * Share parameters that JsBridge parses from page JSON, with every field nullable and defaulted.
 */
package com.taldaza.hshn.module_web.data.bean

class ShareBean(
    val share_type: String? = "微信好友",
    val share_image: String? = "",
    val share_title: String? = "",
    val share_desc: String? = "",
    val share_url: String? = "",
    val type: String? = "0"
)
