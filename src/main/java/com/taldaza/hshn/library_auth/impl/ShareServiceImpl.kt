/*
 * Shares a web page link to WeChat when the WeChat app is installed, and otherwise shows a toast.
 * The link, title and description go into a WXWebpageObject wrapped in a WXMediaMessage, with the
 * app logo scaled to 150 by 150 as thumbnail. The request goes out through a WXAPI created lazily
 * on first use; toSession picks a friend chat when true and Moments when false.
 */
package com.taldaza.hshn.library_auth.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.AppUtils
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.library_auth.R
import com.taldaza.hshn.library_auth.service.ShareService
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

class ShareServiceImpl : ShareService {
    private val wxAppId: String = "YOUR_WECHAT_APP_ID"
    /**
     * Created on the first share, from the app context, so no Activity is held.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(appContext, wxAppId, false)
    }
    private val qqAppId:String = "YOUR_QQ_APP_ID"
    private val tencentApi by lazy {
        Tencent.createInstance(qqAppId, appContext)
    }
    private val appName: String = "示例应用"

    override suspend fun share(
        toSession: Boolean, tag: String?, title: String?, shareLink: String?, shareDes: String?
    ) {
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val webpageObject = WXWebpageObject()
            // 设置链接地址
            webpageObject.webpageUrl = shareLink
            val wxMediaMessage = WXMediaMessage(webpageObject)
            // 设置分享标题
            wxMediaMessage.title = title
            // 设置分享描述
            wxMediaMessage.description = shareDes
            // The decoded logo serves only as the source for the scaled thumbnail, so it is
            // recycled right after createScaledBitmap.
            val bmp = BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_logo)
            val thumbBmp = Bitmap.createScaledBitmap(
                bmp,
                150, // 缩放宽度
                150, // 缩放高度
                true
            )
            bmp.recycle()
            wxMediaMessage.setThumbImage(thumbBmp)
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = wxMediaMessage
            req.scene = if(!toSession) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession  // 朋友圈 / 好友会话
            wxApi.sendReq(req)
        } else {
            toast("未安装微信")
        }

    }
}
