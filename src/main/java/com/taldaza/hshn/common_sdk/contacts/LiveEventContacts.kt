/*
 * String keys that name app-wide events, such as token expiry, closing the real-name page or
 * refetching user info. Each value is distinct.
 */
package com.taldaza.hshn.common_sdk.contacts

/**
 * 描述：事件
 */
object LiveEventContacts {
    //TOKEN失效回调
    const val TOKEN_INVALID = "token_invalid"

    //关闭实名认证页面
    const val CLOSE_REAL_AUTH_PAGE = "close_real_auth_page"

    //返回事件
    const val BACK_SHOP_HOME = "back_shop_home"

    //重新请求用户信息
    const val RE_GET_USERINFO = "re_get_userinfo"


    const val SAVE_INVITEES = "save_invitees"

}
