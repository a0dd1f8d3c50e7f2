/*
 * Binds each FansList row of a load-more fans list: a rounded white card, an avatar with a default
 * image, the name, an ID line and the join date.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.FansList

class MineFansAdapter : BaseQuickAdapter<FansList, BaseViewHolder>(R.layout.mine_activity_fans_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FansList) {
        // The card shape is reapplied on every bind because recycled holders come back through
        // convert.
        holder.getView<View>(R.id.infoLayout).shape(R.color.public_fff.toColorInt(),
            cornerRadius = 16F
        )
        holder.getView<ImageView>(R.id.fansHead).load(item.head_img, R.drawable.ic_default_avatar)
        holder.setText(R.id.fansName, item.user_name)
        holder.setText(R.id.fansId, "ID：${item.user_no}")
        // Seconds become milliseconds by appending "000", then print as yyyy-MM-dd, dropping the
        // time of day; 1700000000 is read as 1700000000000 ms.
        holder.setText(R.id.fansTime, TimeUtils.date2String(TimeUtils.millis2Date("${item.createon}000".toLong()), "yyyy-MM-dd"))
    }
}
