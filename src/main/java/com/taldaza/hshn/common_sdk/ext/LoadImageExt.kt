/*
 * Glide helpers for clearing its caches and downloading a file through it. They also build full
 * image URLs from the OSS bucket URL and load images into an ImageView with a centre crop and a
 * colour placeholder.
 */
package com.taldaza.hshn.common_sdk.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.taldaza.hshn.common_sdk.R
import com.taldaza.hshn.common_sdk.oss.OssConfig
import java.io.File

/**
 * 清理 Glide 缓存
 */
fun clearMemory(context: Context) {
    // Clears both the in-memory cache and the disk cache of the app's Glide instance.
    Glide.get(context).clearMemory()
    Glide.get(context).clearDiskCache()
}

/**
 * 下载图片文件，结果通过 callBack 返回（是否成功, 文件）
 */
fun downloadImage(context: Context, url: Any, callBack: (Pair<Boolean, File?>) -> Unit) {
    // download fetches the source into Glide's disk cache and reports the cached File. submit
    // starts the request without any view target, so only the listener sees the result.
    Glide.with(context)
        .download(url)
        .listener(object : RequestListener<File> {
            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: Target<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The file goes through as given, so it may be null even when the flag is true.
                callBack.invoke(Pair(true, resource))
                // Returning false leaves the result to Glide's normal handling.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>?,
                isFirstResource: Boolean
            ): Boolean {
                // A failure always reports false with a null file; the exception is dropped.
                callBack.invoke(Pair(false, null))
                return false
            }
        }).submit()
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
    val options = RequestOptions()
        .centerCrop()
        .error(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
        .placeholder(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
        .fallback(if (placeholderColor == -1) R.color.public_F8F8F8 else placeholderColor)
    // asBitmap decodes a still image, so an animated GIF shows only its first frame; into replaces
    // any earlier request on this view.
    Glide.with(this)
        .asBitmap()
        .load(obj)
        .apply(options)
        .into(this)
    // The view is returned for chaining.
    return this
}

/**
 * Non-extension form that always uses the default placeholder colour.
 */
fun load(imageView: ImageView, obj: Any?) = imageView.load(obj)
