/*
 * This list adapter fills news_item_news with each item's photo, title, publish date and click
 * count. LoadMoreModule adds paging support.
 */
package com.taldaza.hshn.module_news.ui.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.util.addUnit
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.NewsListResponse

class NewsAdapter : BaseQuickAdapter<NewsListResponse, BaseViewHolder>(R.layout.news_item_news),
    LoadMoreModule {

    /**
     * The date is built by appending the string "000" rather than multiplying. For example, a
     * createon of 1600000000 becomes 1600000000000 ms, which is then formatted as yyyy-MM-dd.
     */
    override fun convert(holder: BaseViewHolder, item: NewsListResponse) {
        load(holder.getView<ImageView>(R.id.newsImage),item.photo)
        holder.setText(R.id.newsTitle,item.title)
        // createon is in seconds; append "000" to get milliseconds
        holder.setText(R.id.newsTime,
            TimeUtils.date2String(
                TimeUtils.millis2Date(("${item.createon}" + "000").toLong()
                ), TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            ))
        // A null click count is replaced by "0" before addUnit runs.
        holder.setText(R.id.newsWatch,(item.clicked ?: "0").addUnit())
    }
}
