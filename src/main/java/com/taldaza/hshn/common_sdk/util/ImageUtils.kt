/*
 * Turns an image file into a Base64 string. The file is decoded at a reduced size for a 480 x 800
 * target, re-encoded as JPEG at quality 40, and the byte count is logged before encoding.
 */
package com.taldaza.hshn.common_sdk.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.taldaza.hshn.common_sdk.ext.util.loge
import java.io.ByteArrayOutputStream

object ImageUtils {
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        // Takes the smaller of the two rounded ratios. For example, a 3000 x 4000 image gives
        // widthRatio round(6.25) = 6 and heightRatio round(5.0) = 5, so 5 is used.
        return if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
            if (heightRatio < widthRatio) heightRatio else widthRatio
        } else {
            1
        }
    }


    private fun getSmallBitmap(filePath: String?): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true           //只读取bitmap的相关属性
        // This bounds-only decode fills outWidth and outHeight without allocating pixels. The
        // second decode then applies the sample size.
        BitmapFactory.decodeFile(filePath, options)
        options.inSampleSize = calculateInSampleSize(options, 480, 800)
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * 处理图片
     */
    fun bitmapToString(filePath: String?): String {
        val bm = getSmallBitmap(filePath) //压缩指定路径下的资源图片
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos)       //压缩质量
        val bytes: ByteArray = baos.toByteArray()
        "压缩后的大小=${bytes.size}".loge()
        return Base64.encodeToString(bytes, Base64.DEFAULT) //进行Base64编码
    }
}
