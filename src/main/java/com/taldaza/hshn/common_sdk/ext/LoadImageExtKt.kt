package com.taldaza.hshn.common_sdk.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.bumptech.glide.b_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.d
import com.bumptech.glide.request.e
import com.taldaza.hshn.common_sdk.R
import com.taldaza.hshn.common_sdk.oss.OssConfig
import java.io.File

/**
 * 清理 Glide 缓存
 */
fun clearMemory(context: Context) {
    b_2.d(context).c()
    b_2.d(context).b()
}

/**
 * 下载图片文件，结果通过 callBack 返回（是否成功, 文件）
 */
fun downloadImage(context: Context, url: Any, callBack: (Pair<Boolean, File?>) -> Unit) {
    b_2.u(context)
        .f(url)
        .v0(object : d<File> {
            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: com.bumptech.glide.request.h.i<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The file goes through as given, so it may be null even when the flag is true.
                callBack.invoke(Pair(true, resource))
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.h.i<File>?,
                isFirstResource: Boolean
            ): Boolean {
                // A failure always reports false with a null file; the exception is dropped.
                callBack.invoke(Pair(false, null))
                return false
            }
        }).C0()
}


/**
 * 获取加载图片url
 */
fun String.getImgUrl(): String {
    //http 或者 https 开头加载正常url
    return if (!this.startsWith("http")) {
        "${OssConfig.bucketUrl}${this}"
    } else {
        // Any string starting with "http" covers both http and https. Anything else gets bucketUrl
        // prepended, e.g. "a/b.png" becomes bucketUrl + "a/b.png".
        this
    }
}

/**
 * 加载图片，placeholderColor 为 -1 时使用默认占位色
 */
fun <T : ImageView> T.load(
    obj: Any?,
    @ColorRes placeholderColor: Int = -1
): T {
    // -1 picks the default colour for all three options; any other value must be a colour resource
    // id, not a colour int.
    val options = e()
        .c()
        .h(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
        .U(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
        .i(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
    b_2.v(this)
        .b()
        .y0(obj)
        .a(options)
        .t0(this)
    return this
}
