/*
 * Handles a failed face auth result by ending the activity's loading and showing the exception's
 * message as a toast.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.network.AppException

internal class AuthResultError(private val observer: AuthResultObserver):(AppException) -> Unit {
    override fun invoke(error: AppException) {
        observer.activity.dismissLoading()
        toast(error.errorMsg)
    }
}
