/*
 * Returns only the first line of a file in the app's assets, opened through the given Context, and
 * ignores any later lines.
 */
package com.taldaza.hshn.module_mine.assets

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetFileReader {

    /**
     * 读取 assets 中文件的第一行内容
     */
    fun readAssetFile(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
        // use closes the reader even if readLine throws.
        reader.use { bufferedReader ->
            stringBuilder.append(reader.readLine())
        }
        reader.close()
        return stringBuilder.toString()
    }
}
