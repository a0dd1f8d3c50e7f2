/*
 * MD5 of the string's UTF-8 bytes, as 32 lowercase hex characters.
 */
package com.taldaza.hshn.common_sdk.util

import java.security.MessageDigest

object CipherUtils {
    /** 小写十六进制的 MD5 */
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
