/*
 * Binds each string to a row's bottomText and hides bottomLine only on the last row, where
 * adapterPosition equals data.size - 1.
 */
package com.taldaza.hshn.common_res.view.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.common_res.R

class BottomAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_item_bottom_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bottomText, item)
        //最后一项隐藏下划线
        holder.setGone(R.id.bottomLine, holder.adapterPosition == data.size - 1)
    }
}
