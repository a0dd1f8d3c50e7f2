/*
 * A small spinner dialog that cannot be cancelled. It sits in a square window 20% of the screen
 * width on each side, with a transparent, undimmed background, a rotating image and an optional
 * text. onCreate builds the view and starts the image's animation from a resource. The overridden
 * setOnDismissListener wraps any listener so that the animation is cleared before that listener
 * runs.
 */
package com.taldaza.hshn.common_res.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt

class LoadingDialog(context: Context, private val loadTip: String) :
    Dialog(context, R.style.centerDialog) {
    /**
     * Assigned in onCreate; null until the dialog is first created.
     */
    private var loadingAnimation: Animation? = null
    private fun configWindowPercent() {
        val window = window!!
        window.setGravity(Gravity.CENTER)
        // For example, a 1080px-wide screen gives a 216×216 px window.
        val width = (ScreenUtils.getScreenWidth() * 0.2).toInt()
        window.setLayout(width, width)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no window background and no dim, only the rounded black box drawn below is visible.
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setDimAmount(0f)
        setContentView(R.layout.dialog_loading_layout)
        setCancelable(false) // 触摸返回键不能取消
        setCanceledOnTouchOutside(false) //触摸外界不能取消
        findViewById<ConstraintLayout>(R.id.loadIngDialog).shape(
            R.color.public_000000.toColorInt(), radius = 6.dp
        )
        findViewById<TextView>(R.id.loadText).text = loadTip
        // An empty loadTip hides the text, leaving just the spinner.
        findViewById<TextView>(R.id.loadText).visibility = if (loadTip.isNotEmpty()) View.VISIBLE else View.GONE
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_loading)
        val img = findViewById<ImageView>(R.id.loadImg)
        img.startAnimation(loadingAnimation)
    }

    /**
     * Stops the loading image's animation on dismiss, then calls the listener.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener {
            val img = findViewById<ImageView>(R.id.loadImg)
            // The safe call covers a dismiss where the image cannot be found, such as before
            // onCreate, when findViewById returns null.
            img?.clearAnimation()
            listener?.onDismiss(it)
        }
    }
}
