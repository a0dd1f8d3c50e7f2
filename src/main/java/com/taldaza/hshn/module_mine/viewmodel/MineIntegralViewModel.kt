/*
 * Requests one page of score records for a type code and publishes the outcome in userScoreData as
 * a ResultState. Assigning page starts that request with the stored typeString.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.data.bean.UserScoreDataResponse
import com.taldaza.hshn.module_mine.data.service.getMineApi

class MineIntegralViewModel : BaseViewModel() {
    val type: List<Pair<String, Int>> by lazy {
        // Pairs each label with the type code the request expects; the codes are not in list
        // order, since the third entry sends 3.
        arrayListOf(
            Pair("全部积分", 0),
            Pair("已获取", 1),
            Pair("待发放", 3),
            Pair("已失效", 2)
        )
    }
    val integralType = arrayOf(0, 1, 2, 3)
    val integralTypeTitle = arrayOf("全部积分", "已获取", "待发放", "已失效")
    var typeString = "0"
    val dataSize = MutableLiveData<Boolean>()

    // Changing the page reloads the score data
    var page = 1
        set(value) {
            field = value
            // Uses the typeString property, so set it before changing page; assigning the same
            // page again still reloads.
            getUserScoreData(typeString)
        }
    val userScoreData = MutableLiveData<ResultState<UserScoreDataResponse>>()
    val isSuspension = MutableLiveData<Int>()

    fun getUserScoreData(typeString: String) {
        val map = mutableMapOf<String, Any>()
        // This is the parameter, which shadows the typeString property and does not update it.
        map["type"] = typeString
        map["page"] = page
        request({ getMineApi().getUserScore(map) }, userScoreData)
    }
}
