/*
 * Handles a successful face auth result by ending the loading and opening the read-auth result
 * page, with the status passed as the type extra.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.module_mine.data.bean.FaceAuthResultBean

internal class AuthResultSuccess(private val observer: AuthResultObserver):(FaceAuthResultBean) -> Unit {
    override fun invoke(result: FaceAuthResultBean) {
        observer.activity.dismissLoading()
        // 状态为1时以0传给结果页，其余原样传递
        navigation("/mine/activity/readAuthResult", "type" to (if (result.status == 1) 0 else result.status))
    }
}
