/*
 * This banner adapter inflates news_item_banner for each banner page and loads that banner's image
 * into it. The holder looks up the ImageView once, when it is created.
 */
package com.taldaza.hshn.module_news.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.BannerResponse
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class NewsBannerAdapter(banners:ArrayList<BannerResponse>): BannerAdapter<BannerResponse, NewsBannerAdapter.BannerViewHolder>(banners) {

    inner class BannerViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.bannerImage)
    }

    override fun onBindView(holder: BannerViewHolder?, response: BannerResponse?, position: Int, size: Int) {
        // A null holder is skipped. A null response still reaches load, with a null image.
        if(holder == null)return
        load(holder.imageView,response?.image)
    }

    /**
     * The parent!! throws if the banner library passes a null parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder = BannerViewHolder(BannerUtils.getView(parent!!, R.layout.news_item_banner))
}
