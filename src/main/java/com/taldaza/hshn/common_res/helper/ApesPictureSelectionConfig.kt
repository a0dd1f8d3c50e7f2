/*
 * Builds one PictureSelectorUIStyle that every picker screen shares, covering status bar, top
 * title bar, album list and bottom bar colors, drawables and text sizes. Color resource ids are
 * turned into color ints with toColorInt() before they are stored in the style.
 */
package com.taldaza.hshn.common_res.helper

import android.graphics.Color
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.luck.picture.lib.style.PictureSelectorUIStyle

//apes图片选择器Config
object ApesPictureSelectionConfig {
    /**
     * Kotlin's default lazy builds the style once, on first read, under a lock, and every later
     * read returns that same instance, so changing a field on it affects all callers.
     */
    val pictureSelectorUIStyle: PictureSelectorUIStyle by lazy {
        val style = PictureSelectorUIStyle()
        //状态栏提亮
        style.isNewSelectStyle = true
        style.picture_statusBarBackgroundColor = R.color.public_fff.toColorInt()
        //是否改变状态栏字体颜色(黑白切换)
        style.picture_statusBarChangeTextColor = true
        //相册导航栏按钮图标(图片左箭头)
        style.picture_top_leftBack = R.drawable.ic_black_back
        style.picture_top_titleRightTextDefaultBackground = R.drawable.picture_un_complete_background
        style.picture_top_titleRightTextNormalBackground = R.drawable.picture_complete_background
        style.picture_top_titleRightTextColor = intArrayOf(Color.WHITE)
        //标题文字颜色
        style.picture_top_titleTextColor = R.color.public_333.toColorInt()
        style.picture_top_titleAlbumBackground = R.drawable.picture_album_background
        style.picture_top_titleTextSize = 13
        style.picture_top_titleBarBackgroundColor = R.color.public_fff.toColorInt()
        // A resource id of 0 is not a valid drawable, so the up and down arrows and their padding
        // are left at zero.
        style.picture_top_titleArrowUpDrawable = 0
        style.picture_top_titleArrowDownDrawable = 0
        style.picture_top_titleArrowLeftPadding = 0
        style.picture_album_textSize = 12
        style.picture_bottom_selectedTextColor = R.color.colorPrimary.toColorInt()
        // The preview text color is passed as a one-element array, just like the white title-right
        // and complete text colors.
        style.picture_bottom_previewTextColor = intArrayOf(R.color.colorPrimary.toColorInt())
        style.picture_bottom_barBackgroundColor = R.color.public_fff.toColorInt()
        //完成按钮文字颜色
        style.picture_bottom_completeTextColor = intArrayOf(Color.WHITE)
        //原图按钮文字颜色
        style.picture_bottom_originalPictureTextColor = R.color.public_333.toColorInt()
        //原图按钮文字字体大小
        style.picture_bottom_originalPictureTextSize = 12
        // The last expression of the lazy block is the value it returns.
        style
    }
}
