/*
 * Holds the profile screen's state as live data: userInfo, the unread message count and the
 * service configuration result, each filled by a request helper call to the mine API. It also
 * builds the fixed order-status entries and the default service list. A server configuration is
 * merged with those defaults so that matching entries keep their icon and page.
 */
package com.taldaza.hshn.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_res.constants.WebPathContacts
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.MineInfoConfig
import com.taldaza.hshn.module_mine.data.bean.MineServiceBean
import com.taldaza.hshn.module_mine.data.service.getMineApi

/**
 * 我的
 */
class MineViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean>()

    val unReadNum = MutableLiveData<Int>()

    val mineCenterData = MutableLiveData<ResultState<ArrayList<MineInfoConfig>>>()

    /**
     * 个人中心服务配置
     */
    fun requestMineCenterData() {
        request({ getMineApi().getUserCenter() }, mineCenterData)
    }

    /**
     * 未读消息数量
     */
    fun getUnReadMessageNum() {
        // A null or non-numeric response becomes 0, and toInt truncates a fractional number, so
        // 3.7 gives 3.
        request({ getMineApi().getUnreadMessage() }, { unReadNum.value = (it as? Number)?.toInt() ?: 0 })
    }

    fun getUserInfoData() {
        request({ getMineApi().getUserInfo() }, { userInfo.value = it })
    }

    /**
     * 订单状态，第 i 项打开 order?type=i+1
     */
    fun getWaitingData(): List<Pair<String, Int>> = listOf(
        Pair("待付款", R.drawable.mine_order_unpaid),
        Pair("待发货", R.drawable.mine_order_unshipped),
        Pair("待收货", R.drawable.mine_order_unreceived),
        Pair("待评价", R.drawable.mine_order_uncommented)
    )

    /**
     * 默认服务列表
     */
    fun getService(): List<MineServiceBean> = listOf(
        MineServiceBean(R.drawable.mine_service_integral, "我的积分", toPage = "/mine/activity/integral"),
        MineServiceBean(R.drawable.mine_service_fans, "我的粉丝", toPage = "/mine/activity/fans"),
        MineServiceBean(R.drawable.mine_service_invite, "邀请好友", toPage = "/mine/activity/invite"),
        MineServiceBean(R.drawable.mine_service_collection, "我的收藏", toPage = HttpHostConfig.shopUrl + WebPathContacts.COLLECTION),
        MineServiceBean(R.drawable.mine_service_address, "收货地址", toPage = HttpHostConfig.shopUrl + WebPathContacts.ADDRESS_LIST),
        MineServiceBean(R.drawable.mine_service_bank_card, "银行卡", toPage = HttpHostConfig.userUrl + WebPathContacts.BANK_CARD)
    )

    /**
     * 服务端配置的服务列表：只保留 show 为 "1" 的项，remark 显示为数量；不认识的项没有页面
     */
    fun getService(config: ArrayList<MineInfoConfig>): List<MineServiceBean> {
        // The defaults are rebuilt on each call and copy returns new beans, so the merge never
        // changes a list held elsewhere.
        val defaults = getService()
        // Result order and length follow the filtered config, not the defaults, and find takes the
        // first default whose serviceName equals the item name. For example, two shown items, one
        // named like a default with remark 5 and one unknown, give that default with serviceNum 5
        // and a new bean with a null icon.
        return config.filter { it.show == "1" }.map { item ->
            defaults.find { it.serviceName == item.name }?.copy(serviceNum = item.remark)
                ?: MineServiceBean(null, item.name, item.remark, "")
        }
    }
}
