/*
 * Checks whether an app package is installed and opens a market details page when it is not. It
 * also opens an arbitrary scheme link as a view intent. Payment data for an order number is
 * requested through the shared request helper, with payInfo as the LiveData handed to it.
 */
package com.taldaza.hshn.module_web.viewmodel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.library_auth.data.PayBean
import com.taldaza.hshn.library_auth.data.payApiService

class WebViewModel : BaseViewModel() {

    val WEI_XIN_ID = "com.tencent.mm"
    val ALI_PAY_ID = "com.eg.android.AlipayGphone"

    //支付信息
    val payInfo = MutableLiveData<ResultState<PayBean>>()

    /**
     * Returns true only when the package manager resolves the name. A null or empty name returns
     * false at once with no side effect. An unknown package first launches a market details intent
     * for that id and then returns false.
     */
    fun checkPackage(packageName: String?): Boolean {
        if (packageName == null || "" == packageName) return false
        try {
            appContext.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // appContext is not an Activity context, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
        return false
    }

    fun jumpGoodDetail(context: Context, goodScheme: String?) {
        // The String constructor sets goodScheme as the intent action, and the next line replaces
        // it with ACTION_VIEW. As a result, the link is resolved only through the data URI set
        // below.
        val intent = Intent(goodScheme)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse(goodScheme))
        context.startActivity(intent)
    }

    fun getPayInfo(orderNo: String) {
        request({
            // The request body is a single-entry map whose key is "order_no".
            payApiService.payAliWe(mutableMapOf<String, String>().apply {
                put("order_no", orderNo)
            })
        }, payInfo)
    }
}
