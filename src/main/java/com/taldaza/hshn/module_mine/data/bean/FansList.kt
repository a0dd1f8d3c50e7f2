/*
 * Holds one follower record whose nullable fields default to zero or empty.
 */
package com.taldaza.hshn.module_mine.data.bean

data class FansList(
    var user_id: Int? = 0,
    var user_name: String? = "",
    var user_no: Int? = 0,
    var telephone: String? = "",
    var head_img: String? = "",
    var status: Int? = 0,
    var create_time: String? = "",
    var createon: Long? = 0L
)
