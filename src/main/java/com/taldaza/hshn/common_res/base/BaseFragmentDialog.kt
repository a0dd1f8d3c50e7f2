/*
 * Provides a base DialogFragment that inflates a subclass layout and configures the dialog once
 * its view exists. onCreate applies a no-title BottomDialog style. onViewCreated then stores the
 * dialog context, makes the dialog cancelable, sizes the window to full width at the bottom, and
 * finally calls initView with the arguments that showDialog set. The window helpers dereference
 * dialog and its window with !!, so they must run from onViewCreated or later.
 */
package com.taldaza.hshn.common_res.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.taldaza.hshn.common_res.R

abstract class BaseFragmentDialog : DialogFragment() {

    /**
     * Set from the dialog's context in onViewCreated and null before that.
     */
    protected var mContext: Context? = null

    private fun initWindow() {
        // A height of 0f makes configWindowPercent skip setLayout and write only the width,
        // leaving the window height unchanged.
        configWindowPercent(Gravity.BOTTOM, 1.0f, 0f)
    }

    protected fun configWindowFixSize(gravity: Int, width: Int, height: Int) {
        dialog!!.window!!.run {
            setGravity(gravity)
            setLayout(width, height)
        }
    }

    /**
     * 配置窗口宽高
     *
     * @param width  百分比
     * @param height 百分比
     */
    protected fun configWindowPercent(gravity: Int, width: Float, height: Float) {
        dialog!!.window!!.run {
            setGravity(gravity)

            // Example: width 1.0f gives the whole screen width; 0.5f gives half of it, truncated to Int.
            val winWidth: Int = (ScreenUtils.getScreenWidth() * width).toInt()
            val winHeight: Int = (ScreenUtils.getScreenHeight() * height).toInt()

            // A non-positive height means no height percent was given. For example, height 0f
            // yields 0, so only the width attribute is changed.
            if (winHeight > 0) {
                setLayout(winWidth, winHeight)
            } else {
                val p = attributes
                p.width = winWidth
                // Reassigning attributes pushes the edited width back to the window.
                attributes = p
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    protected abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = dialog!!.context
        // These defaults and the window size are applied before initView, so a subclass can change
        // either of them inside initView.
        setCancelType(true, true)
        initWindow()
        initView(view, arguments)
    }

    protected fun setCancelType(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        dialog!!.run {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    /**
     * 设置背景透明化
     */
    protected fun setMaskTransparent() {
        dialog!!.run {
            val window: Window = this.window!!
            val wl = window.attributes
            wl.dimAmount = 0.0f
            //设置内容区域尺寸
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = wl
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    protected abstract fun initView(view: View, bundle: Bundle?)

    @JvmOverloads
    fun showDialog(manager: FragmentManager, bundle: Bundle? = null, tag: String = "") {
        // Returns early when the fragment is already added, so a repeated call neither shows a
        // second copy nor replaces its arguments.
        if (isAdded) {
            return
        }
        // Arguments are set before show, and a null bundle reaches initView as null.
        arguments = bundle
        super.show(manager, tag)
    }
}
