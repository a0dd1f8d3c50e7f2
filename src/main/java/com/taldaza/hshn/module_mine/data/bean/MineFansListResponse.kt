/*
 * Wraps the follower total and its FansList entries; fans_list has no default.
 */
package com.taldaza.hshn.module_mine.data.bean

data class MineFansListResponse(
    var fans_count: Int? =0,
    var fans_list: ArrayList<FansList>
) {

}
