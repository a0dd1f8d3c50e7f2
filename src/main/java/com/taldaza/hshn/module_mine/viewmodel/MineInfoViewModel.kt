/*
 * Loads the user's profile from the mine API, caches it through userInfoHelper and publishes it in
 * userInfo. Every edit sends all four profile fields, taking any blank argument from the last
 * loaded userInfo. On success an edit reloads the profile, so userInfo follows the server. An
 * avatar change first uploads the image to OSS, then saves the first returned URL as head_img.
 * Call getUserInfoData before editing, or fields left blank are sent as empty strings.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.callback.databind.IntObservableField
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.oss.OssCallBack
import com.taldaza.hshn.common_sdk.oss.ossFileUpload
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineInfoViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    val userName = StringObservableField()
    val userAvatar = StringObservableField()
    val userSex = IntObservableField()
    val userArea = StringObservableField()

    /**
     * Resolved once when the view model is created; positions 0 to 3 follow this declaration
     * order.
     */
    val authStatusStrings = arrayListOf(
        R.string.mine_info_auth_status_not_certified.toResString(),
        R.string.mine_info_auth_status_certified_completed.toResString(),
        R.string.mine_info_auth_status_certified_review.toResString(),
        R.string.mine_info_auth_status_certified_fail.toResString()
    )

    fun getUserInfoData() {
        // The cache is written before userInfo is posted, so readers of userInfoHelper get the
        // same data as observers.
        request({
            getMineApi().getUserInfo()
        }, onSuccess = {
            userInfoHelper.saveUserInfo(it)
            userInfo.postValue(it)
        }, onError = {
            toast(it.errorMsg)
        })
    }

    fun modifyMineInfo(userName: String = "", headImg: String = "", sex: String = "", area: String = "") {
        // Empty arguments fall back to the currently loaded user info
        val map = mutableMapOf<String, Any>()
        // For example, modifyMineInfo(sex = "1") sends the loaded name, avatar and area plus sex
        // "1"; a blank argument cannot clear a field.
        map["user_name"] = userName.ifEmpty { userInfo.value?.userName ?: "" }
        map["head_img"] = headImg.ifEmpty { userInfo.value?.headImg ?: "" }
        map["sex"] = sex.ifEmpty { userInfo.value?.sex ?: "" }
        map["area"] = area.ifEmpty { userInfo.value?.area ?: "" }

        request({ getMineApi().updateUserInfo(map) }, onSuccess = {
            toast(R.string.mine_save_success_toast.toResString())
            getUserInfoData()
        }, onError = {
            toast(it.errorMsg)
        }, isShowLoading = true)
    }

    fun uploadAvatar(avatarPath: String) {
        ossFileUpload.setImgSaveFile(callBack = object : OssCallBack {
            override fun callBack(urls: ArrayList<String>) {
                // An empty URL list saves nothing, and only the first URL is used.
                if (urls.isNotEmpty()) modifyMineInfo(headImg = urls[0])
            }

        }).uploadFile(listOf(avatarPath))
    }
}
