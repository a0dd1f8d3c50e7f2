/*
 * Holds relative web page paths that begin with a slash and carry no host, so a caller must prefix
 * a base address. Most are bare paths, but ADDRESS_LIST already includes a full query string.
 */
package com.taldaza.hshn.common_res.constants

object WebPathContacts {

    /***积分***/
    const val INTEGRAL_RULE = "/agreement/score"//积分规则
    const val SCORE_LIST = "/integralIndex"

    /***协议***/
    const val AGREEMENT = "/protocol"//用户协议和隐私政策
    const val AGREEMENT_REAL_AUTH = "/agreement/id_card"//实名认证
    const val PRIVACY_AGREEMENT = "/agreement/hide"//隐私协议
    const val USER_AGREEMENT = "/agreement/user"//用户协议
    const val REFUND_AGREEMENT = "/agreement/shop_refund"
    const val AGREEMENT_LOGOUT = "/explain"


    /***基础***/
    const val ACCOUNT_LOGOUT = "/logout"//注销账号
    const val ACCOUNT_LOGOUT_BACK = "/identity"//注销返回
    const val MESSAGE_LIST = "/msg"//消息列表
    const val ADDRESS_LIST = "/address-list?type='my'"
    const val BANK_CARD = "/bankCard"
    const val COLLECTION = "/my-collection"
    const val COMPLETE_PAY = "/CompletePay"
    const val FANS_LIST = "/fans"
    /**
     * Ends at "type=", so the caller appends the order type. Used alone, it sends an empty type.
     */
    const val ORDER = "/order?type="
    const val RECHARGE = "/recharge"
    const val SETTLEMENT_DETAIL = "/accountDetail"
    const val SUBSIDY_INDEX = "/subsidyIndex"


}
