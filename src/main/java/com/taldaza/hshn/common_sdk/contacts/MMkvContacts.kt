/*
 * String keys for values cached in MMKV: first launch, user token, user info and two rules-update
 * entries.
 */
package com.taldaza.hshn.common_sdk.contacts

/**
 * 描述：MMKV缓存
 */
object MMkvContacts {

    const val USER_FIRST_ENTER_APP = "user_first_enter_app"

    const val USER_TOKEN = "user_token"

    const val USER_INFO = "user_info"

    const val USER_RULES_UPDATE = "user_rules_is_update"

    const val HIDE_RULES_UPDATE = "hide_rules_is_update"

}
