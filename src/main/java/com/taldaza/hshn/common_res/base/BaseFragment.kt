/*
 * Base fragment that inflates its layout through data binding and creates the ViewModel named by
 * its first generic argument. It shows or hides a loading dialog whenever that ViewModel's loading
 * events fire. initView and createObserver run in that order each time the view is created.
 * lazyLoadData runs once per created view, at the first onResume after it.
 */
package com.taldaza.hshn.common_res.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taldaza.hshn.common_res.ext.dismissLoadingExt
import com.taldaza.hshn.common_res.ext.showLoadingExt
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.base.vmClass

/**
 * ViewModel + DataBinding 的 Fragment 基类；lazyLoadData 在第一次 onResume（真正显示）时执行一次
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun lazyLoadData() {}

    open fun showLoading(message: String = "请求网络中...") {
        showLoadingExt(message)
    }

    open fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Subclasses supply layoutId, initView and createObserver.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Binding to the view's lifecycle stops LiveData updates once the view is destroyed, even
        // while the fragment itself lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset for each new view, so a fragment whose view is rebuilt loads again.
        isFirst = true
        mViewModel = ViewModelProvider(this)[vmClass<VM>()]
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
