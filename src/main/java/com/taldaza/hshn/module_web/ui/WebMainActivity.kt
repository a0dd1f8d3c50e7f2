/*
 * Host activity at the /web/activity/main route. It makes the status bar transparent through
 * statusBarTransparentDark, then fills id_container with a single WebFragment.
 */
package com.taldaza.hshn.module_web.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDark
import com.taldaza.hshn.module_web.R
import com.taldaza.hshn.module_web.databinding.WebActivityMainBinding
import com.taldaza.hshn.module_web.ui.fragment.WebFragment

@Route(path = "/web/activity/main")
class WebMainActivity : BaseActivity<BaseViewModel, WebActivityMainBinding>() {


    override fun layoutId(): Int {
        return R.layout.web_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDark(this)
        // replace removes whatever fragment id_container already holds, so a restored fragment is
        // swapped for a fresh WebFragment rather than stacked under one.
        supportFragmentManager.beginTransaction().replace(R.id.id_container, WebFragment()).commit()
    }

}
