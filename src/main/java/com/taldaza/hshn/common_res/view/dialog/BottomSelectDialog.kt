/*
 * Shows a bottom sheet list of strings, passes the tapped row's position to the caller's listener
 * and then closes itself. The rows come from data when it is given; otherwise type picks one of
 * two built-in two-item lists, with 1 choosing selectGender and any other value choosing
 * selectPicture. initView gives the container, list and cancel button their rounded backgrounds,
 * attaches the lazily built adapter, fills it and makes the cancel button close the dialog without
 * calling the listener.
 */
package com.taldaza.hshn.common_res.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.common_sdk.ext.RadiusDrawable
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat

class BottomSelectDialog(
    val data: List<String>? = null,
    val type: Int = 1,
    val listener: (Int) -> Unit
) : BaseFragmentDialog() {

    override fun getLayoutResId() = R.layout.dialog_bottom_select_layout

    private val selectGender: MutableList<String> by lazy {
        mutableListOf<String>().apply {
            add("男")
            add("女")
        }
    }

    private val selectPicture by lazy {
        mutableListOf<String>().apply {
            add("拍照")
            add("从相册选择")
        }
    }

    /**
     * Only the position reaches the listener, so callers map it back to their own list; with a
     * built-in list it is 0 or 1. The listener runs before dismiss.
     */
    private val adapter by lazy {
        BottomAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                listener.invoke(position)
                dismiss()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ConstraintLayout>(R.id.bottomSelect).shape(
            R.color.white.toColorInt(), rect = RadiusDrawable(12.dp, 12.dp, 0.dp, 0.dp)
        )
        requireView().findViewById<RecyclerView>(R.id.bottomRecyclerView).shape(
            R.color.white.toColorInt(), rect = RadiusDrawable(12.dp, 12.dp, 0.dp, 0.dp)
        )

        requireView().findViewById<TextView>(R.id.cancelDialog).shape(
            R.color.public_F6F6F6.toColorInt(), 23.dp
        )

        requireView().findViewById<RecyclerView>(R.id.bottomRecyclerView).adapter = adapter
        // Non-null data wins even when it is empty, which leaves the list blank; for example, data
        // null with type 2 shows selectPicture.
        adapter.setList(data ?: when (type) {
            1 -> selectGender
            else -> selectPicture
        })

        requireView().findViewById<TextView>(R.id.cancelDialog).clickNoRepeat {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
