/*
 * Drives real-name verification: ocrCheck sends both ID-card photos for OCR and fills the name,
 * number and checkResult fields, then checkUserAge submits that number for an age check. Both
 * calls report failure as a toast, and the fields are bindable so the screen can also edit them.
 */
package com.taldaza.hshn.module_mine.viewmodel

import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.BooleanObservableField
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.callback.livedata.BooleanLiveData
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.util.ImageUtils
import com.taldaza.hshn.module_mine.data.bean.IdentifyOcrCheckBean
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineRealAuthViewModel : BaseViewModel() {

    val isReadAgreement = BooleanObservableField()
    val idFrontImagePath = StringObservableField()
    val idBackImagePath = StringObservableField()
    val userName = StringObservableField()
    val userIdentifyNo = StringObservableField()
    val checkResult = BooleanObservableField()
    val ageCheckResult = BooleanLiveData()

    fun checkUserAge(){
        val params = mutableMapOf<String, String?>()
        // If neither OCR nor the screen has set userIdentifyNo, id_card goes out as null.
        params["id_card"] = userIdentifyNo.get()
        request({
            getMineApi().checkAge(params)
        }, {
            // Only success is signalled; a failed check leaves ageCheckResult unchanged and shows
            // the error instead.
            ageCheckResult.postValue(true)
        }, { error ->
            toast(error.errorMsg)
        }, true)
    }

    /**
     * 校验身份证
     */
    fun ocrCheck() {
        // Both photos are required; with either path missing the method returns silently, without
        // a request or toast.
        if (idFrontImagePath.get().isNullOrEmpty()) {
            return
        }
        if (idBackImagePath.get().isNullOrEmpty()) {
            return
        }
        val params: MutableMap<String, String?> = mutableMapOf()
        params["front"] = ImageUtils.bitmapToString(idFrontImagePath.get())
        params["back"] = ImageUtils.bitmapToString(idBackImagePath.get())
        request({
            getMineApi().checkIdentifyOcr(params)
        }, { it: IdentifyOcrCheckBean ->
            userName.set(it.ocrResponseDetail?.ocrName)
            userIdentifyNo.set(it.ocrResponseDetail?.ocrCardNo)
            checkResult.set(true)
        }, { error ->
            toast(error.errorMsg)
        }, true)

    }

}
