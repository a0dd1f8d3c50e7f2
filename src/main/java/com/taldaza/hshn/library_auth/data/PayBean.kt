package com.taldaza.hshn.library_auth.data

import com.google.gson.annotations.SerializedName

/**
 * 支付参数：payType 为 wechat 时用微信字段，否则 payStr 为支付宝订单串
 */
data class PayBean(
    @SerializedName("payType") var payType: String?,
    @SerializedName("payStr") var payStr: String?,
    @SerializedName("appid") var appid: String?,
    @SerializedName("partnerid") var partnerid: String?,
    @SerializedName("prepayid") var prepayid: String?,
    @SerializedName("package") var packageValue: String?,
    @SerializedName("noncestr") var noncestr: String?,
    @SerializedName("timestamp") var timestamp: String?,
    @SerializedName("sign") var sign: String?
)
