/*
 * Supplies layout_empty as the view LoadSir inflates for this empty-state callback.
 */
package com.taldaza.hshn.common_res.view.loadCallBack

import com.taldaza.hshn.common_res.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int  = R.layout.layout_empty
}
