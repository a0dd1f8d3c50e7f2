/*
 * Binds each ScoreList row of a load-more points list: a label chosen by source, a formatted date,
 * and a signed amount whose colour follows type.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.data.bean.ScoreList

class IntegralListAdapter : BaseQuickAdapter<ScoreList, BaseViewHolder>(R.layout.mine_fragment_integral_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ScoreList) {
        holder.setText(R.id.typeName, if(item.source == 1) "商品购买" else "订单退款")
        // createon is in seconds, and appending "000" turns it into milliseconds (1700000000
        // becomes 1700000000000) before it is formatted with the default pattern.
        holder.setText(R.id.showTime, TimeUtils.date2String(TimeUtils.millis2Date("${item.createon}000".toLong())))
        val money = String.format("%.2f",item.num?.toFloat())
        val moneyInfo = R.id.moneyInfo
        // A type of 1 is shown as a deduction, so num 3.5 gives "-3.50" in black. Any other type
        // gives "+3.50" in the accent colour.
        holder.setText(moneyInfo, "${if (item.type == 1) "-" else "+"}$money")
        holder.setTextColor(moneyInfo,(if (item.type == 1) R.color.black else R.color.public_fffa5a4c).toColorInt())
    }

}
