/*
 * Shows MineFragment as a standalone screen reachable through the router, with a transparent
 * status bar and dark content.
 */
package com.taldaza.hshn.module_mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDark
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityMainBindingImpl
import com.taldaza.hshn.module_mine.ui.fragment.MineFragment

/**
 * The router opens this screen by this path string, so renaming the path breaks every caller that
 * navigates to it.
 */
@Route(path = "/mine/activity/main")
class MineMainActivity: BaseActivity<MineMainViewModel, MineActivityMainBindingImpl>() {
    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDark(this)
        // A recreated activity keeps the MineFragment restored from its saved state.
        if (savedInstanceState == null) {
            // The fragment fills id_container from mine_activity_main, so that layout must keep
            // this id.
            supportFragmentManager.beginTransaction().replace(R.id.id_container, MineFragment()).commit()
        }
    }

    override fun layoutId(): Int = R.layout.mine_activity_main
}
