package com.taldaza.hshn.common_res.helper

import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.luck.picture.lib.style.b_2

//apes图片选择器Config
object ApesPictureSelectionConfig {
    /**
     * Built once on first access and shared by every picker call in PictureSelectHelper, so any
     * change here restyles both camera and album; colours are resolved only once, at that first
     * access.
     */
    val pictureSelectorUIStyle: b_2 by lazy {
        val style = b_2()
        //状态栏提亮
        style.c = true
        style.a = R.color.public_fff.toColorInt()
        //是否改变状态栏字体颜色(黑白切换)
        style.b = true
        //相册导航栏按钮图标(图片左箭头)
        style.g = R.drawable.ic_black_back
        style.t = R.drawable.picture_un_complete_background
        style.u = R.drawable.picture_complete_background
        style.s = intArrayOf(-1)
        //相册编辑右边按钮
        style.l = R.color.public_333.toColorInt()
        style.p = R.drawable.picture_album_background
        style.k = 13
        style.i = R.color.public_fff.toColorInt()
        style.n = 0
        style.o = 0
        style.m = 0
        style.X = 12
        style.R = R.color.colorPrimary.toColorInt()
        style.D = intArrayOf(R.color.colorPrimary.toColorInt())
        style.y = R.color.public_fff.toColorInt()
        //勾选按钮
        style.L = intArrayOf(-1)
        //相册已完成按钮文字颜色
        style.H = R.color.public_333.toColorInt()
        //相册已完成按钮文字字体大小
        style.G = 12
        style
    }
}
