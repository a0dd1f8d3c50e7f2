/*
 * Binds each (label, drawable resource id) pair to one waiting row, setting the text from the
 * first value and the image from the second.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.module_mine.R

class WaitingAdapter : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.waiting_item) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
        holder.setText(R.id.waitingLabel, item.first)
        holder.setImageResource(R.id.waitingLabelImage, item.second)
    }
}
