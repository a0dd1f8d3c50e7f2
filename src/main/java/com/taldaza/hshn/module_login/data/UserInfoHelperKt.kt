package com.taldaza.hshn.module_login.data

/**
 * Distinct from UserInfoHelper.INSTANCE, but reads and writes the same stored keys.
 */
private val userInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    UserInfoHelper()
}

fun getUserInfoInstance(): UserInfoHelper =
        userInfoLazy.value

val userInfoHelper get() = getUserInfoInstance()

@JvmName("userInfoHelperOf")
fun getUserInfoHelper() = getUserInfoInstance()
