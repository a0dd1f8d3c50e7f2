/*
 * Supplies layout_error as the view LoadSir inflates for this error-state callback.
 */
package com.taldaza.hshn.common_res.view.loadCallBack

import com.taldaza.hshn.common_res.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback  : Callback() {
    override fun onCreateView(): Int  = R.layout.layout_error
}
