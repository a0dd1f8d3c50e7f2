/*
 * Starts payments through two providers: Alipay runs on the IO dispatcher and returns its result
 * map directly, while WeChat Pay sends a PayReq built from a PayBean and reports back later
 * through the "wx_pay" event channel, whose Observable is returned to the caller.
 */
package com.taldaza.hshn.library_auth.impl

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.library_auth.data.PayBean
import com.taldaza.hshn.library_auth.service.PayService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayServiceImpl : PayService {


    /**
     * 处理支付宝支付
     */
    override suspend fun pay(activity: Activity, info: String): Map<String, String> =  withContext(Dispatchers.IO) {
            // payV2 blocks until the Alipay flow ends, which is why it runs on Dispatchers.IO
            // rather than on the caller's thread.
            PayTask(activity).payV2(info, true)
    }


    /**
     * 处理微信支付
     * 需要的参数
     * @param bean 上一个model回传的数据
     * @return 微信支付结果的观察对象
     */
    override fun observePayResult(bean: PayBean): Observable<Int> {
        sendWechatPayReq("", bean)
        return wxPaySuccess()
    }

    /**
     * 发送微信支付请求
     * @param wechatId 微信appId
     * @param bean 从接口获取的结构体model
     */
    fun sendWechatPayReq(wechatId: String, bean: PayBean) {
        val api = WXAPIFactory.createWXAPI(appContext,wechatId)
        // Each PayBean field is copied one to one into the PayReq, so the appId sent is the
        // bean's, not wechatId.
        val req = PayReq().apply {
            this.appId = bean.appid
            this.partnerId = bean.partnerid
            this.prepayId = bean.prepayid
            this.packageValue = bean.packageValue
            this.nonceStr = bean.noncestr
            this.timeStamp = bean.timestamp
            this.sign = bean.sign
        }
        api.sendReq(req)
    }

    fun wxPaySuccess(): Observable<Int> {
        return LiveEventBus.get("wx_pay", Int::class.java)
    }
}
