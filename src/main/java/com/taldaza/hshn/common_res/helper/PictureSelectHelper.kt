package com.taldaza.hshn.common_res.helper

import android.app.Activity
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.util.GlideEngine
import com.luck.picture.lib.config.a
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.j0
import com.luck.picture.lib.k0
import com.luck.picture.lib.q0.j
import kotlin.p.d
import java.io.File

//图片选择器
object PictureSelectHelper{
    //图片裁剪保存位置
    val file: File by lazy {
        // The directory is created lazily, on the first picker call, and is then reused as the
        // crop output path for every later call.
        PathContacts.createFileDir(PathContacts.IMG_COMPRESS)
    }

    //照相机获取
    fun fromCamera(
        activity: Activity,
        ratio : d= d(1, 1),
        onConfig: (j0.() -> Unit)? = null,
        onResult: j<LocalMedia>? = null
    ){

        // The onConfig block runs after all defaults, so anything it sets overrides the values in
        // this chain.
        k0.a(activity)
            .f(a.q()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .g(GlideEngine.createGlideEngine()) //加载引擎
            .q(true) //是否显示gif图片
            .t(ApesPictureSelectionConfig.pictureSelectorUIStyle) //UI风格设置
            .k(true)
            .j(true)//是否可预览视频
            .a(100)
            .b(file.path)
            .a(100)
            .c(100) //裁剪输出图片宽 高
            .v(ratio.a(), ratio.b()) //裁剪宽高比
            .f(false) //是否显示uCrop工具栏，默认不显示
            .apply { onConfig?.invoke(this) }
            .run {
                // Exactly one launch path runs: with no callback it falls back to d(188);
                // otherwise the result goes to onResult.
                when (onResult) {
                    null -> {
                        d(188)
                    }
                    else -> {
                        e(onResult)
                    }
                }
            }
    }


    /**
     * single drives both s (1 for single, 2 for multi) and k, so the two always change together.
     */
    fun fromDCIM(
        activity: Activity,
        single :Boolean,
        ratio : d= d(1, 1),
        onConfig: (j0.() -> Unit)? = null,
        onResult: j<LocalMedia>? = null
    ){
        k0.a(activity)
            .g(a.q()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .g(GlideEngine.createGlideEngine()) //加载引擎
            .q(true) //是否显示gif图片
            .t(ApesPictureSelectionConfig.pictureSelectorUIStyle) //UI风格设置
            .i(false)
            .s(if(single) 1 else 2) //存储类型：单选图片 多选图片
            .o(true) //是否可预览图片
            .u(-1) //图片列表显示的列数 <=0 默认的3列
            .h(4) //预览图片显示数量
            .p(false) //	图片列表是否以可预览的方式启动
            .k(single)
            .j(true)//是否可预览视频
            .n(true)
            .a(100)
            .b(file.path)
            .a(100)
            .l(false) //是否开启点击声音
            .m(false) //是否显示原始图片按钮
            .r(100) // 图片选择(最大宽度)
            .c(100) //裁剪输出图片宽 高
            .v(ratio.a(), ratio.b()) //裁剪宽高比
            .f(false) //是否显示uCrop工具栏，默认不显示
            .apply { onConfig?.invoke(this) }
            .run {
                when (onResult) {
                    null -> {
                        d(188)
                    }
                    else -> {
                        e(onResult)
                    }
                }
            }

    }

}
