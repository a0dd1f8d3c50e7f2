/*
 * Base activity that sets a white status bar with dark icons unless the class is annotated with
 * StatusBar. It then inflates its layout through data binding, creates the ViewModel named by its
 * first generic argument and injects ARouter extras. Finally it wires the loading events and calls
 * initView and then createObserver.
 */
package com.taldaza.hshn.common_sdk.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.taldaza.hshn.common_sdk.annotation.StatusBar
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.base.vmClass

/**
 * ViewModel + DataBinding 的 Activity 基类
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * Both hooks do nothing here, so loading events show nothing unless a subclass overrides them.
     */
    open fun showLoading(message: String = "请求网络中...") {}

    open fun dismissLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!javaClass.isAnnotationPresent(StatusBar::class.java)) {
            ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).init()
        }
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[vmClass<VM>()]
        // Injection comes before initView so that fields filled from route extras can be read
        // there.
        ARouter.getInstance().inject(this)
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }
}
