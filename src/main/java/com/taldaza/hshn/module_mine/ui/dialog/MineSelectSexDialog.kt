/*
 * Lets the user pick between two options, coded 1 and 2, and hands the pick to listener on
 * confirm. The constructor's sex preselects an option. Taps update selectedSex and restyle both
 * views. Confirm reports the pick and dismisses only when selectedSex is 1 or 2; otherwise it
 * shows a tip and stays open. Cancel dismisses without calling listener.
 */
package com.taldaza.hshn.module_mine.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.common_sdk.ext.RadiusDrawable
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.module_mine.R

class MineSelectSexDialog(private val sex: Int, val listener: (sex: Int) -> Unit) : BaseFragmentDialog() {

    /**
     * Holds the current pick; it is 0, meaning none, until initView copies sex in.
     */
    private var selectedSex: Int = 0

    override fun getLayoutResId(): Int = R.layout.mine_dialog_select_sex

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initShape()
        // This must be set before updateSexViews so the starting highlight matches the passed
        // value; a value other than 1 or 2 leaves both views unhighlighted.
        selectedSex = sex
        updateSexViews(selectedSex)
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.manText).clickNoRepeat {
            selectedSex = 1
            updateSexViews(selectedSex)
        }

        requireView().findViewById<TextView>(R.id.womanText).clickNoRepeat {
            selectedSex = 2
            updateSexViews(selectedSex)
        }

        requireView().findViewById<TextView>(R.id.cancelText).clickNoRepeat {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.confirmText).clickNoRepeat {
            // This blocks confirming with no pick, for example when the dialog opened with sex 0
            // and neither option was tapped.
            if(listOf(1, 2).contains(selectedSex)){
                listener(selectedSex)
                dismiss()
            }else{
                toast(R.string.mine_select_sex_tip.toResString())
            }
        }
    }

    private fun initShape() {
        // Gives the dialog card a white background with RadiusDrawable(8.dp, 8.dp) corners.
        requireView().findViewById<ConstraintLayout>(R.id.sexDialog).shape(
            colorBg = R.color.public_fff.toColorInt(),
            radiusDrawable = RadiusDrawable(8.dp, 8.dp)
        )
    }

    // Highlights the chosen option (1 = man, 2 = woman); other values leave the views unchanged
    private fun updateSexViews(selected: Int){
        if(listOf(1, 2).contains(selected)){
            requireView().findViewById<TextView>(R.id.manText).apply{
                // The picked option gets colorPrimary text on public_F7F8F8, and the other gets
                // public_333 on public_fff. Both views are rewritten on each change, so switching
                // from 1 to 2 clears the old highlight.
                setTextColor((if(selected == 1) R.color.colorPrimary else R.color.public_333).toColorInt())
                setBackgroundResource(if(selected == 1) R.color.public_F7F8F8 else R.color.public_fff)
            }
            requireView().findViewById<TextView>(R.id.womanText).apply{
                setTextColor((if(selected == 2) R.color.colorPrimary else R.color.public_333).toColorInt())
                setBackgroundResource(if(selected == 2) R.color.public_F7F8F8 else R.color.public_fff)
            }
        }
    }

}
