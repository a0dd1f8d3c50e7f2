/*
 * Supplies the layout id for LoadSir's loading page; the callback holds no other state or
 * behaviour.
 */
package com.taldaza.hshn.common_res.view.loadCallBack

import com.taldaza.hshn.common_res.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir inflates this layout whenever a page is switched to the loading state.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
