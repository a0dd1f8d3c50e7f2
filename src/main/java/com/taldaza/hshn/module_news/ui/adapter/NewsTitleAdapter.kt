/*
 * Builds the category tab strip for a ViewPager: one bold TabTitleView per category name, plus a
 * rounded line indicator. Tapping a title moves the pager to the same index. The titles list must
 * therefore match the order of the pager's pages, or taps will open the wrong category.
 */
package com.taldaza.hshn.module_news.ui.adapter

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager.widget.ViewPager

import com.taldaza.hshn.common_res.view.indicatior.TabTitleView
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.module_news.R
import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewsTitleAdapter(private val titles: ArrayList<NewsTypeResponse>,private val viewPager: ViewPager) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context?): IPagerIndicator? = LinePagerIndicator(context).apply {
        // In MODE_EXACTLY the indicator uses lineWidth, so it stays 16dp wide whatever the title's
        // width. Because the start and end interpolators differ, the line's ends move at different
        // rates while it slides between tabs.
        mode = LinePagerIndicator.MODE_EXACTLY
        lineHeight = 3.dp
        lineWidth = 16.dp
        roundRadius = 2.dp
        startInterpolator = AccelerateInterpolator()
        endInterpolator = DecelerateInterpolator(2.0f)
        setColors(R.color.colorPrimary.toColorInt())
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? = TabTitleView(context).apply {
        minScale = 0.94f
        isBold = true
        text = titles[index].name
        textSize = 17f
        normalColor = R.color.public_999.toColorInt()
        selectedColor = R.color.public_333.toColorInt()
        // Passing false switches the page at once, without the scroll animation.
        setOnClickListener { viewPager.setCurrentItem(index, false) }
    }
}
