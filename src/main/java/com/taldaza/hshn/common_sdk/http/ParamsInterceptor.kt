/*
 * Rewrites every outgoing request into a POST form body and adds a user-agent header. Debug builds
 * copy the original form fields and append the stored access token. Other builds pack the fields
 * into one encrypted data field, which RequestDes builds using the full request URL, and add a
 * phone_type field.
 */
package com.taldaza.hshn.common_sdk.http

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.taldaza.hshn.common_sdk.BuildConfig
import com.taldaza.hshn.common_sdk.ext.util.loge
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashMap

class ParamsInterceptor : Interceptor {
    /**
     * 公共参数和token问题
     */

    private fun getEncryptBody(method: String, oldBody: RequestBody?): FormBody {
        with(FormBody.Builder()) {
            //构造公共参数
            //获取请求参数
            val params: MutableMap<String, String> = LinkedHashMap()
            loge(method + "" + GsonUtils.toJson(oldBody))
            oldBody?.run {
                // Only FormBody fields are carried over; any other body type is dropped and
                // replaced by the new form.
                if (this is FormBody) {
                    with(oldBody) {
                        for (i in 0 until size) {
                            params.put(name(i), value(i))
                        }
                    }
                }
            }
            add("data", RequestDes.getEncryptData(method, params))
            add("phone_type", getUserAgent())
            return build()
        }
    }

    private fun getRequestBody(oldBody: RequestBody?): FormBody {
        with(FormBody.Builder()) {
            //构造公共参数
            //获取请求参数
            oldBody?.run {
                if (this is FormBody) {
                    with(oldBody) {
                        for (i in 0 until size) {
                            add(name(i), value(i))
                        }
                    }
                }
            }
            // A missing token becomes an empty access_token field rather than being left out.
            add("access_token", com.taldaza.hshn.common_sdk.ext.getMmkvString("user_token").orEmpty())
            return build()
        }
    }

    private fun getUserAgent(): String {
        // Sent both as the user-agent header and as phone_type; for example, version 1.2 on
        // Android 13 gives ExampleApp/1.2(Android : 13).
        return "ExampleApp/" + AppUtils.getAppVersionName() +
                "(Android : " + Build.VERSION.RELEASE + ")"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val latestUrl = chain.request().url.toString()
        val requestBuilder = chain.request().newBuilder()
        // The build() result is discarded; only the header added to requestBuilder takes effect.
        requestBuilder.addHeader(
            "user-agent",
            getUserAgent()
        ).build()


        // A throwaway build exposes the original body, so its fields can be copied before the
        // method and body are replaced.
        val oldModelBody = requestBuilder.build().body
        val newRequest: Request = if (BuildConfig.BUILD_TYPE == "debug") {
            // get() clears the old method and body before post installs the new form, so GET
            // requests also leave as POSTs.
            requestBuilder.get().post(getRequestBody(oldModelBody)).build()
        } else {
            requestBuilder.get().post(getEncryptBody(latestUrl, oldModelBody))
                .build()
        }
        return chain.proceed(newRequest)
    }
}
