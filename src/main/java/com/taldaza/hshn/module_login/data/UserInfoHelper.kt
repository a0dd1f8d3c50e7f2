package com.taldaza.hshn.module_login.data

import com.taldaza.hshn.common_sdk.ext.clearKeyData
import com.taldaza.hshn.common_sdk.ext.getMmkvParcelable
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.module_login.data.bean.UserInfoBean

class UserInfoHelper {

    /**
     * 清除用户登录信息
     */
    fun clearUserInfo() {
        clearKeyData(USER_INFO_KEY)
        clearKeyData(USER_TOKEN_KEY)
    }

    /**
     * 从预存储工具中获取用户信息
     * @return 没有信息时为空
     */
    fun loadUserInfo(): UserInfoBean? {
        return getMmkvParcelable(USER_INFO_KEY, UserInfoBean::class.java)
    }

    /**
     * 设置用户信息
     */
    fun saveUserInfo(bean: UserInfoBean?) {
        // A null bean clears the stored info and token keys.
        if (bean == null) {
            clearUserInfo()
        } else {
            // The token is stored on its own key as well as inside the full bean.
            setMmkvData(USER_TOKEN_KEY, bean.token)
            setMmkvData(USER_INFO_KEY, bean)
        }
    }

    companion object {

        // 用户信息存储key
        private const val USER_INFO_KEY = "user_info"

        // 用户Token存储key
        private const val USER_TOKEN_KEY = "user_token"

        /**
         * Separate from userInfoHelper: each lazy builds its own UserInfoHelper, and both
         * use the same storage keys.
         */
        val instance: UserInfoHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserInfoHelper()
        }
    }
}

/**
 * Distinct from UserInfoHelper.instance, but reads and writes the same stored keys.
 */
private val userInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    UserInfoHelper()
}

val userInfoHelper: UserInfoHelper
    get() = userInfoLazy.value
