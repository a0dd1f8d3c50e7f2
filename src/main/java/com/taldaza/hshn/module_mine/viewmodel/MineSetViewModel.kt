/*
 * Backs the settings cache entry: cacheSize publishes the size of PathContacts.CACHE_PATH as text,
 * and onCacheClear wipes the internal cache, toasts, then refreshes it.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.ext.util.toast

class MineSetViewModel : BaseViewModel() {

    var cacheSizeString = MutableLiveData<String>()

    fun cacheSize() {
        // postValue allows calling off the main thread; precision 0 drops decimals.
        cacheSizeString.postValue(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(PathContacts.CACHE_PATH), 0))
    }

    fun onCacheClear() {
        CleanUtils.cleanInternalCache()
        toast("清理完成")
        cacheSize()
    }

}
