/*
 * Models an identity OCR check result, with each SerializedName fixing the Gson JSON key
 * independently of property names.
 */
package com.taldaza.hshn.module_mine.data.bean

import com.google.gson.annotations.SerializedName

data class IdentifyOcrCheckBean(
    @SerializedName("isPayed")
    var isPayed: Int?,
    @SerializedName("ocrResponseDetail")
    var ocrResponseDetail: OcrResponseDetail?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("taskId")
    var taskId: String?
)
