/*
 * Opens the image picker from either the camera or the gallery, with one shared setup. Both routes
 * use the shared UI style, the Glide engine, compression into the lazily created directory, and a
 * crop ratio taken from an IntRange. Each route then runs onConfig on the model, so a caller can
 * override any default before launch. Finally it launches with onResult if one is given, or else
 * with the request code PictureConfig.CHOOSE_REQUEST.
 */
package com.taldaza.hshn.common_res.helper

import android.app.Activity
import android.content.pm.ActivityInfo
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.util.GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

//图片选择器
object PictureSelectHelper{
    //图片裁剪保存位置
    val file: File by lazy {
        // The directory comes from PathContacts.createFileDir on first access and is reused as the
        // compressSavePath for every later launch from either method.
        PathContacts.createFileDir(PathContacts.IMG_COMPRESS)
    }

    //照相机获取
    fun fromCamera(
        activity: Activity,
        ratio : IntRange= IntRange(1, 1),
        onConfig: (PictureSelectionModel.() -> Unit)? = null,
        onResult: OnResultCallbackListener<LocalMedia>? = null
    ){

        // ratio.first is the crop width and ratio.last is the crop height. The default 1..1 gives
        // a square crop, and IntRange(3, 4) gives withAspectRatio(3, 4). Cropping is always on
        // here, and onConfig runs after all the defaults, so a setting such as compressQuality can
        // be changed per call.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) //加载引擎
            .isGif(true) //是否显示gif图片
            .setPictureUIStyle(ApesPictureSelectionConfig.pictureSelectorUIStyle) //UI风格设置
            .isEnableCrop(true)
            .isCompress(true)//是否压缩
            .compressQuality(100)
            .compressSavePath(file.path)
            .compressQuality(100)
            .cutOutQuality(100) //裁剪输出图片质量
            .withAspectRatio(ratio.first, ratio.last) //裁剪宽高比
            .hideBottomControls(false) //是否隐藏uCrop工具栏
            .apply { onConfig?.invoke(this) }
            .run {
                // Exactly one launch path runs: with no callback it falls back to forResult(PictureConfig.CHOOSE_REQUEST);
                // otherwise the result goes to onResult.
                when (onResult) {
                    null -> {
                        forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                    else -> {
                        forResult(onResult)
                    }
                }
            }
    }


    /**
     * single drives both selectionMode (PictureConfig.SINGLE or MULTIPLE) and isEnableCrop, so the two always
     * change together.
     */
    fun fromDCIM(
        activity: Activity,
        single :Boolean,
        ratio : IntRange= IntRange(1, 1),
        onConfig: (PictureSelectionModel.() -> Unit)? = null,
        onResult: OnResultCallbackListener<LocalMedia>? = null
    ){
        // Gallery picking has the in-grid camera entry turned off. Previews are allowed for images
        // but not for videos, and the grid has four columns. onConfig runs last so callers can
        // override any of these.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) //加载引擎
            .isGif(true) //是否显示gif图片
            .setPictureUIStyle(ApesPictureSelectionConfig.pictureSelectorUIStyle) //UI风格设置
            .isCamera(false)
            .selectionMode(if(single) PictureConfig.SINGLE else PictureConfig.MULTIPLE) //单选图片 多选图片
            .isPreviewImage(true) //是否可预览图片
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //屏幕方向不限
            .imageSpanCount(4) //图片列表显示的列数
            .isPreviewVideo(false) //是否可预览视频
            .isEnableCrop(single)
            .isCompress(true)//是否压缩
            .isPreviewEggs(true)
            .compressQuality(100)
            .compressSavePath(file.path)
            .compressQuality(100)
            .isOpenClickSound(false) //是否开启点击声音
            .isOriginalImageControl(false) //是否显示原始图片按钮
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .cutOutQuality(100) //裁剪输出图片质量
            .withAspectRatio(ratio.first, ratio.last) //裁剪宽高比
            .hideBottomControls(false) //是否隐藏uCrop工具栏
            .apply { onConfig?.invoke(this) }
            .run {
                // This works the same way as fromCamera. A non-null onResult always wins, and the
                // request-code path is used only when it is null.
                when (onResult) {
                    null -> {
                        forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                    else -> {
                        forResult(onResult)
                    }
                }
            }

    }

}
