/*
 * Supplies a base activity for screens that pair a BaseViewModel with a data-binding layout,
 * leaving layoutId and initView to subclasses. It routes the loading hooks to the showLoadingExt
 * and dismissLoadingExt extensions and runs AutoSize density conversion on each getResources call.
 */
package com.taldaza.hshn.common_res.base

import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.taldaza.hshn.common_res.ext.dismissLoadingExt
import com.taldaza.hshn.common_res.ext.showLoadingExt
import com.taldaza.hshn.common_sdk.base.activity.BaseVmDbActivity
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * 返回资源前先用 AutoSize 转换全局屏幕密度
     */
    override fun getResources(): Resources {
        // The global density is converted before the resources are returned, so lookups through
        // this activity see the adjusted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Empty by default, so a subclass overrides it only when it has observers to register.
     */
    override fun createObserver() {}

    //隐藏进度框
    override fun dismissLoading() {
        dismissLoadingExt()
    }

    //显示进度框
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }
}
