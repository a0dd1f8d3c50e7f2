/*
 * Codes 301 and 302 post the message, or a default text when it is null, to the token_invalid
 * LiveEventBus channel; other codes do nothing.
 */
package com.taldaza.hshn.common_sdk.ext

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 统一处理服务器返回的错误码
 */
object ResponseHandler {

    fun handlerErrorCode(code:Int,message:String?){
        when(code){
            301, 302 -> LiveEventBus.get<String>("token_invalid").post(message ?: "帐号异常请重新登陆")
        }
    }
}
