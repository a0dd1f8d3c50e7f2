/*
 * Requests permissions through utilcode's PermissionUtils and reduces the result to one flag; the
 * second function runs its action only when that flag is true.
 */
package com.taldaza.hshn.common_sdk.ext

import com.blankj.utilcode.util.PermissionUtils
import com.taldaza.hshn.common_sdk.ext.util.toast

/**
 * 权限申请并处理结果
 *
 * @param permissions 权限数组
 * @param onCallback 回调 true: 权限完全授权 false: 单次拒绝权限全拒绝
 */
fun explainPermissions(permissions: Array<String>, onCallback: (Boolean) -> Unit) {
    // Permissions already granted give an immediate true with no request. Otherwise the explain
    // step always continues the request without showing any rationale.
    if (PermissionUtils.isGranted(*permissions)) onCallback(true)
    else PermissionUtils.permission(*permissions)
        .explain { activity, denied, shouldRequest -> shouldRequest.start(true) }
        .callback(object : PermissionUtils.SingleCallback {
            // The result is true only when both denied lists are empty; allGranted is not read. If
            // anything is denied forever, onCallback is never called.
            override fun callback(
                allGranted: Boolean,
                granted: MutableList<String>,
                deniedForever: MutableList<String>,
                denied: MutableList<String>
            ) {
                //判断是否被拒绝过,前往权限设置页面
                if (deniedForever.isNotEmpty()) PermissionUtils.launchAppDetailsSettings()
                //回调告诉页面是否授权
                else onCallback(denied.isNullOrEmpty() && deniedForever.isNullOrEmpty())
            }
        })
        .request()
}

/**
 * Passes the varargs on to explainPermissions and calls onCallback only on a true result.
 */
fun explainPermissionsSuccess(
    vararg permissions: String,
    msg: String? = null,
    onCallback: () -> Unit
) {
    // msg is shown only on refusal; with msg null, a refusal gives no feedback.
    explainPermissions(arrayOf(*permissions)) {
        if (it) onCallback()
        else msg?.toast()
    }
}
