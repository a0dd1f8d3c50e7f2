package com.taldaza.hshn.module_mine.data.bean

/**
@Description:人脸返回审核结果
 */
data class FaceAuthResultBean(
    /**
     * 状态
     */
    var status: Int? = 0
)
