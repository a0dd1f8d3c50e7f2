/*
 * Takes each face detection state from the activity's view model and hands it to parseState with
 * new success and error handlers. Both handlers reach the activity through this observer.
 */
package com.taldaza.hshn.module_mine.ui.activity

import androidx.lifecycle.Observer
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_mine.data.bean.FaceDetectionBean

internal class FaceDetectionObserver(
     val activity: MineFaceDetectionActivity
) : Observer<ResultState<FaceDetectionBean>> {
    override fun onChanged(value: ResultState<FaceDetectionBean>) {
        activity.parseState(value,FaceDetectionSuccess(this),FaceDetectionError(this))
    }
}
