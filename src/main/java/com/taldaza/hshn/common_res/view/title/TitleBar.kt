/*
 * Wraps an Activity's shared cl_common_head header, which has a middle title, right text, right
 * icon and left back icon. Views are found once in init, and every setter returns this so calls
 * can be chained. By default the left icon hides the keyboard and then finishes the Activity. The
 * right text and right icon share a slot, since setting right text hides the icon. Listener
 * setters only reach views that are visible at call time, so they must come after the setters that
 * show those views.
 */
package com.taldaza.hshn.common_res.view.title

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.taldaza.hshn.common_res.R

/**
 *  description :TitleBar
 */
class TitleBar (private val mContext: Activity, showLeftBack: Boolean= true) {
    // UI
    private val cl_common_head: RelativeLayout
    private val tv_title_middle: TextView
    private val tv_title_right: TextView
    /**
     * Nullable, yet hideLeftBack, setLeftIco and setLeftIcoListening dereference it with !!, so
     * those calls need iv_left_icon in the layout.
     */
    private val iv_left_icon: ImageView?
    private val iv_rightIco: ImageView

    init {
        // headView is already the cl_common_head view, and findViewById matches the view itself,
        // so the next line gets that same view back.
        val headView = mContext.findViewById<View>(R.id.cl_common_head)
        cl_common_head = headView.findViewById(R.id.cl_common_head)
        tv_title_middle = headView.findViewById(R.id.tv_title_middle)
        tv_title_right = headView.findViewById(R.id.tv_title_right)
        iv_left_icon = headView.findViewById(R.id.iv_left_icon)
        iv_rightIco = headView.findViewById(R.id.iv_rightIco)
        if (showLeftBack) setLeftBack(mContext)
    }

    fun getTitleBarView() :View{
        return cl_common_head
    }

    /**
     * 隐藏TitleBar左侧按钮
     */
    fun hideLeftBack(): TitleBar {
        iv_left_icon!!.visibility = View.GONE
        return this
    }

    /**
     * 设置TitleBar左侧按钮返回逻辑
     */
    fun setLeftBack(activity: Activity?): TitleBar {
        if (activity != null) {
            iv_left_icon?.setOnClickListener {
                // The keyboard is closed using the window's token before the Activity finishes.
                hideInputFromWindow()
                activity.finish()
            }
        }
        return this
    }

    /**
     * 隐藏软键盘
     */
    fun hideInputFromWindow() {
        val manager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(mContext.window.decorView.windowToken, 0)
    }

    /**
     * 设置TitleBar左侧图标
     *
     * @param ico 图标
     */
    fun setLeftIco(ico: Int): TitleBar {
        // Zero or negative ids hide the icon and keep its old image; for example, setLeftIco(0)
        // only hides it.
        iv_left_icon!!.visibility = if (ico > 0) View.VISIBLE else View.GONE
        if (ico > 0) iv_left_icon.setImageResource(ico)
        return this
    }

    /**
     * 设置TitleBar左侧图标监听
     *
     * @param listener 图标监听
     */
    fun setLeftIcoListening(listener: View.OnClickListener?): TitleBar {
        // The listener is attached only if the icon is visible now, so call setLeftIco with a
        // positive id first.
        if (iv_left_icon!!.visibility == View.VISIBLE) {
            iv_left_icon.setOnClickListener(listener)
        }
        return this
    }

    /**
     * 设置TitleBar标题
     *
     * @param title 标题
     */
    fun setTitleText(title: String?): TitleBar {
        // A null or empty title leaves the current text in place.
        if (title != null && title.isNotEmpty()) tv_title_middle.text = title
        return this
    }

    /**
     * 设置TitleBar标题Color
     *
     * @param color 标题Color
     */
    fun setTitleTextColor(@ColorInt color: Int): TitleBar {
        tv_title_middle.setTextColor(color)
        return this
    }

    /**
     * 设置TitleBar 右边文字和颜色
     *
     * @param title 标题
     * @param color 标题颜色
     */
    fun setTitleRight(title: String?, @ColorInt color: Int = -1): TitleBar {
        if (title != null && title.isNotEmpty()) {
            tv_title_right.visibility = View.VISIBLE
            iv_rightIco.visibility = View.GONE
            // -1 is the default and leaves the color unchanged; opaque white is also -1 as a
            // ColorInt, so passing it has the same effect.
            if (color != -1) tv_title_right.setTextColor(color)
            tv_title_right.text = title
        }
        return this
    }

    /**
     * 设置TitleBar右侧图标
     *
     * @param ico 图标
     */
    fun setRightIco(ico: Int): TitleBar {
        iv_rightIco.visibility = if (ico > 0) View.VISIBLE else View.GONE
        // Unlike setLeftIco, the image resource is set even when ico is 0 or less.
        iv_rightIco.setImageResource(ico)
        return this
    }

    /**
     * 更换右侧图标
     */
    fun setRightIconBgDr(@DrawableRes ico: Int): TitleBar {
        // Behaves the same as setRightIco, but its parameter is marked as a drawable resource.
        iv_rightIco.visibility = if (ico > 0) View.VISIBLE else View.GONE
        iv_rightIco.setImageResource(ico)
        return this
    }

    /**
     * 设置TitleBar右侧图标监听
     *
     * @param listener 图标监听
     */
    fun setRightListening(listener: View.OnClickListener?): TitleBar {
        // Each of the icon and the right text gets the listener only if it is visible now, so a
        // view shown later stays without one.
        if (iv_rightIco.visibility == View.VISIBLE) {
            iv_rightIco.setOnClickListener(listener)
        }
        if (tv_title_right.visibility == View.VISIBLE) {
            tv_title_right.setOnClickListener(listener)
        }
        return this
    }
}
