/*
 * Edit text that carries a clear icon as its right compound drawable. The icon shows only while
 * the field has focus and text, and it is refreshed after every text change and focus change. A
 * release in the right padding area empties the field. Optional listeners hear each text change
 * and each clear.
 */
package com.taldaza.hshn.common_res.view.edittext

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.taldaza.hshn.common_res.R

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空内容
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set once here to its
     * intrinsic size; without bounds it would draw at zero size.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_text)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    private var afterTextChangeListener: OnAfterTextChangeListener? = null
    private var clearClickListener: OnClearClickListener? = null

    init {
        doAfterTextChanged {
            updateClearIcon()
            afterTextChangeListener?.onAfterTextChangeListener(it.toString())
        }
    }

    fun setOnAfterTextChangeListener(listener: OnAfterTextChangeListener?) {
        afterTextChangeListener = listener
    }

    fun setOnClearClickListener(listener: OnClearClickListener?) {
        clearClickListener = listener
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable; e.g. with width 600 and totalPaddingRight 60, a release
        // at x 540 or more clears the field.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - totalPaddingRight
        ) {
            // Clearing fires the text watcher, which hides the icon and passes an empty string to
            // the text listener before the clear listener runs.
            setText("")
            clearClickListener?.onClearClickListener()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val icons = compoundDrawables
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawables(icons[0], icons[1], if (show) clearDrawable else null, icons[3])
    }
}
