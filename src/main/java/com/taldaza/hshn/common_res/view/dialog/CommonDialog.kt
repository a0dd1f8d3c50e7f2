/*
 * A centred confirm dialog whose texts, colours and one- or two-button mode are set through its
 * public vars before it is first shown, because onCreate reads them only once. onCreate sets the
 * layout, applies rounded backgrounds, binds texts and click handlers, applies the two cancel
 * flags and then sizes the window to 80% of the screen width. The left button reports false, and
 * the right or single button reports true. Each button then dismisses the dialog.
 */
package com.taldaza.hshn.common_res.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat

/**
 *
 * @des 通用样式弹窗
 */
open class CommonDialog(context: Context, val listener: (Boolean) -> Unit) :
    Dialog(context, R.style.BottomDialog) {

    /**
     * Both flags default to false, so back presses and outside touches do not close the dialog and
     * only the buttons do.
     */
    var isCancel = false
    var isCancelOutside = false
    var titleStr: String = ""
    var contentStr: String = ""
    var leftText: String = "取消"
    var rightText: String = "确定"
    var singleText : String = "确定"
    /**
     * -1 keeps the layout's colour; any other value is passed straight to setTextColor, which
     * treats it as a colour int.
     */
    var leftColorRes: Int = -1
    var rightColorRes: Int = -1
    var singleColorRes: Int = -1
    var isSingle : Boolean = false


    /**
     * A height percent of 0 gives a height of 0, so only the width is changed; for example, 0.9
     * and 0 on a 1080px screen sets width 972 and leaves the height as it was.
     */
    private fun configWindowPercent(gravity: Int, widthPercent: Float, heightPercent: Float) {
        val window = window!!
        window.setGravity(gravity)
        val width = (ScreenUtils.getScreenWidth() * widthPercent).toInt()
        val height = (ScreenUtils.getScreenHeight() * heightPercent).toInt()
        if (height > 0) {
            window.setLayout(width, height)
        } else {
            val attributes = window.attributes
            attributes.width = width
            window.attributes = attributes
        }
    }

    private fun initShape() {
        findViewById<ConstraintLayout>(R.id.commonDialog).shape(
            R.color.public_fff.toColorInt(), radius = 16.dp
        )

        findViewById<TextView>(R.id.leftTv).shape(
            R.color.public_F7F8F8.toColorInt(), 20.dp
        )
        findViewById<TextView>(R.id.rightTv).shape(
            R.color.public_00A4B3.toColorInt(), 20.dp
        )
        findViewById<TextView>(R.id.singleTv).shape(
            R.color.public_00A4B3.toColorInt(), 20.dp
        )
    }

    private fun setUiData() {
        // An empty title hides the title view. Empty content or button text keeps the layout's
        // default text instead of clearing it.
        findViewById<TextView>(R.id.dialogTitle).visibility = if (titleStr.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.dialogTitle).text = titleStr
        if (contentStr.isNotEmpty()) findViewById<TextView>(R.id.content).text = contentStr
        if (leftText.isNotEmpty()) findViewById<TextView>(R.id.leftTv).text = leftText
        if (leftColorRes != -1) findViewById<TextView>(R.id.leftTv).setTextColor(leftColorRes)
        if (rightText.isNotEmpty()) findViewById<TextView>(R.id.rightTv).text = rightText
        if (rightColorRes != -1) findViewById<TextView>(R.id.rightTv).setTextColor(rightColorRes)
        if (singleText.isNotEmpty()) findViewById<TextView>(R.id.singleTv).text = singleText
        if (singleColorRes != -1 ) findViewById<TextView>(R.id.singleTv).setTextColor(singleColorRes)

        // Single mode shows only singleTv and hides the multipleView pair; otherwise the reverse
        // is true.
        findViewById<TextView>(R.id.singleTv).visibility = if (isSingle) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.multipleView).visibility = if (isSingle) View.GONE else View.VISIBLE

        // The listener fires before dismiss, and clickNoRepeat guards each button against repeated
        // taps.
        findViewById<TextView>(R.id.leftTv).clickNoRepeat {
            listener.invoke(false)
            dismiss()
        }
        findViewById<TextView>(R.id.rightTv).clickNoRepeat {
            listener.invoke(true)
            dismiss()
        }
        findViewById<TextView>(R.id.singleTv).clickNoRepeat {
            listener.invoke(true)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initShape and setUiData, because both look up views in this
        // layout.
        setContentView(R.layout.dialog_common_layout)
        initShape()
        setUiData()
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancelOutside)
        // The no-argument overload keeps the window's height; for example, a 1080px-wide screen
        // gives an 864px-wide dialog.
        configWindowPercent()
    }

    private fun configWindowPercent() {
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val attributes = window.attributes
        attributes.width = width
        window.attributes = attributes
    }
}
