/*
 * Loads the user's fans list one page at a time, filtered by keyword. Assigning page triggers a
 * reload with the stored keyword.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.data.bean.MineFansListResponse
import com.taldaza.hshn.module_mine.data.service.getMineApi

/**
 * 粉丝
 */
class MineFansViewModel : BaseViewModel() {
    /**
     * 页码 - 默认为 1，设置后重新加载列表
     */
    var page = 1
        set(value) {
            field = value
            // Changing keyword alone never reloads, so set keyword before page. The initializer
            // does not run this setter, so the first load needs an explicit call.
            getFansList(keyword)
        }

    /**
     * 搜索关键字
     */
    var keyword: String = ""

    /**
     * 粉丝列表数据
     */
    val fansList = MutableLiveData<ResultState<MineFansListResponse>>()

    /**
     * 是否隐藏搜索框取消按钮
     */
    val isHideSearchCancel = MutableLiveData<Boolean>()

    /**
     * The parameter shadows the keyword property and is what gets sent, while page always comes
     * from the property.
     */
    fun getFansList(keyword: String) {
        val params = mutableMapOf<String, Any?>()
        params["keyword"] = keyword
        params["page"] = page
        request({ getMineApi().getFansList(params) }, fansList)
    }
}
