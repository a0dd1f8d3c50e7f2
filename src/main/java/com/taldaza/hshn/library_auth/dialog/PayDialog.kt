/*
 * Fragment dialog that only shows the auth_dialog_pay layout; initView wires no views and
 * onDestroyView just defers to the base class.
 */
package com.taldaza.hshn.library_auth.dialog

import android.os.Bundle
import android.view.View
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.library_auth.R

class PayDialog : BaseFragmentDialog() {
    override fun getLayoutResId(): Int {
        return R.layout.auth_dialog_pay
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
