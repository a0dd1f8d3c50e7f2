/*
 * Takes each face auth result state and hands it to parseState with new success and error
 * handlers. Both handlers reach the activity through this observer.
 */
package com.taldaza.hshn.module_mine.ui.activity

import androidx.lifecycle.Observer
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.data.bean.FaceAuthResultBean

internal class AuthResultObserver(val activity: MineFaceDetectionActivity):Observer<ResultState<FaceAuthResultBean>> {
    override fun onChanged(value: ResultState<FaceAuthResultBean>) {
        activity.parseState(value,AuthResultSuccess(this),AuthResultError(this))
    }
}
