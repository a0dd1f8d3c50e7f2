package com.taldaza.hshn.module_mine.data.bean

/**
 * num is kept as text, defaulting to "0"; type and source default to 0.
 */
data class ScoreList(
    var user_id: Int? = 0,
    var num: String? = "0",
    //	邀请{"type":0}
    //  通过视频{"type":1}
    //	参与评论{"type":2}
    //  转发{"type":3}
    //  游戏赠送{"type":4}
    //  游戏消耗{"type":5}
    var type: Int? = 0,

    // ScoreSource int64 金币账变原因 0：默认，1：系统赠送，2：游戏
    var source: Int? = 0,
    var createon: Long? = 0
)
