/*
 * Binds a service item from a MineServiceBean: icon, name and count. A null icon passes resource
 * 0, which leaves the ImageView without a drawable instead of showing one.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.MineServiceBean

class MineServiceAdapter : BaseQuickAdapter<MineServiceBean, BaseViewHolder>(R.layout.mine_item_service) {

    override fun convert(holder: BaseViewHolder, item: MineServiceBean) {
        holder.setImageResource(R.id.serviceIcon, item.serviceIcon ?: 0)
        holder.setText(R.id.serviceName, item.serviceName)
        holder.setText(R.id.serviceNum, item.serviceNum)
    }
}
