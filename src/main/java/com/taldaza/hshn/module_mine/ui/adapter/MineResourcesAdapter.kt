/*
 * Shows each (label, number) string pair as one resources row, with the first value as the label
 * text and the second as the number text.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.module_mine.R

class MineResourcesAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.mine_resources_item) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.resourcesLabel, item.first)
        holder.setText(R.id.resourcesNumber, item.second)
    }
}
