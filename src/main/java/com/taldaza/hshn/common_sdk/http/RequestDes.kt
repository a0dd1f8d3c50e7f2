/*
 * Builds the encrypted data field. getEncryptData signs the token, the relative path, the key and
 * a timestamp in seconds with MD5. It joins these and each form field into one delimited string,
 * then encrypt applies DES/ECB/PKCS5Padding and Base64. decrypt Base64-decodes a string and
 * DES-decrypts it with the same key.
 */
package com.taldaza.hshn.common_sdk.http

import android.text.TextUtils
import android.util.Base64
import com.taldaza.hshn.common_sdk.ext.getMmkvString
import com.taldaza.hshn.common_sdk.ext.util.fileLog
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.util.CipherUtils
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object RequestDes {
    private const val BaseLink = ""
    private const val BaseLinkEqual = ""
    private const val ENCODE = "UTF-8"//字符编码类型
    private const val key = BaseLink + BaseLinkEqual//密钥 字符长度为8的倍数
    private const val defaultKey = BaseLink + BaseLinkEqual//密钥 字符长度为8的倍数
    private const val DES = "DES"

    /*
    * 密钥
    * */
    @Throws(Exception::class)
    private fun toKey(byteArray: ByteArray): Key {
        // DESKeySpec takes the first 8 bytes of the array as the key, so any bytes beyond those do
        // not change it.
        val dks = DESKeySpec(byteArray)
        val keyFactory = SecretKeyFactory.getInstance(DES)
        return keyFactory.generateSecret(dks)
    }

    /**
     * 解密数据
     *
     * @param data 待解密数据
     * @return 解密后的数据
     */
    @Throws(java.lang.Exception::class)
    fun decrypt(data: String): String {
        // Empty input returns an empty string without touching the cipher.
        if (TextUtils.isEmpty(data)) {
            return ""
        }
        val dataBytes = data.toByteArray(charset(ENCODE))
        // The text is decoded from Base64 before decryption, which undoes the last step of
        // encrypt.
        val bytes = Base64.decode(dataBytes, Base64.DEFAULT)
        val key = toKey(defaultKey.toByteArray(charset(ENCODE)))
        val cipher = Cipher.getInstance(DES)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(bytes), Charsets.UTF_8)
    }

    /**
     * 加密数据
     *
     * @param data 待加密数据
     * @return 加密后的数据
     */
    @Throws(java.lang.Exception::class)
    fun encrypt(data: String): String {
        val key = toKey(defaultKey.toByteArray(charset(ENCODE)))
        // PKCS5 padding rounds the output up to whole 8-byte blocks; for example, 10 input bytes
        // give 16 encrypted bytes.
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val bytes = cipher.doFinal(data.toByteArray(charset(ENCODE)))
        // Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun getEncryptData(url: String, params: MutableMap<String, String>?): String {
        val token = getMmkvString("user_token").orEmpty()
        // Seconds since the epoch, cast to Int, feed both the signature and the rand entry.
        val timeStamp = (System.currentTimeMillis() / 1000).toInt()
        // Strips the matching base URL and its slash to get the path that is signed; for example,
        // hostUrl/user/login becomes user/login.
        var newUrl = if (url.startsWith(HttpHostConfig.hostUrl)) {
            url.replace(HttpHostConfig.hostUrl + "/", "")
        } else if (url.startsWith(HttpHostConfig.payUrl)) {
            url.replace(HttpHostConfig.payUrl + "/", "")
        } else {
            // Other URLs lose a fixed host prefix instead; if that prefix is absent, the full URL
            // is signed.
            url.replace("http://203.0.113.10:8095/", "")
        }
        loge("===newUrl==" + newUrl)
        // The signature input joins token, path, key and timestamp in that order, so a change in
        // any of them changes the hash.
        val signature = CipherUtils.md5(token + newUrl + key + timeStamp)
        val needCryptParams = StringBuilder()
        needCryptParams.append("${BaseLink}rand{[)`|}]$timeStamp")
        needCryptParams.append("${BaseLink}signature{[)`|}]$signature")
        // The access_token entry is left out when no token is stored.
        needCryptParams.append(if (token.isEmpty()) "" else "${BaseLink}access_token{[)`|}]$token")
        params?.let {
            for ((k, v) in it) {
                // Each field is written as name, key and value, in the map's insertion order.
                needCryptParams.append("${BaseLink}$k$key$v")
                fileLog(v)
            }
        }
        // drop the trailing separator
        val result =
            needCryptParams.substring(0, needCryptParams.length - 6)
        return encrypt(result)
    }
}
