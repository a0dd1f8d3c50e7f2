/*
 * Builds the bottom tab bar for a MagicIndicator CommonNavigator, with one title view per entry in
 * data, each inflated from main_tab_item and wrapped in a CommonPagerTitleView. Tab clicks go out
 * through clickCallback. The navigator's selection callbacks then swap each tab's icons between
 * the normal and selected drawables in iconResIds and switch the label colour.
 */
package com.taldaza.hshn.tab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.taldaza.hshn.R
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.toColorInt
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainTabAdapter(
    private val data: List<Pair<String, Fragment>>,
    val clickCallback: (Int) -> Unit
) :
    CommonNavigatorAdapter() {

    // 每个标签的图标：first 为未选中，second 为选中
    private val iconResIds = mutableListOf<Pair<Int, Int>>().apply {
        // Entries are looked up by tab index, so data may hold at most three items; a fourth would
        // index past this list.
        add(R.drawable.tab_news_normal to R.drawable.tab_news_selected)
        add(R.drawable.tab_shop_normal to R.drawable.tab_shop_selected)
        add(R.drawable.tab_mine_normal to R.drawable.tab_mine_selected)
    }

    private var msgView: TextView? = null

    override fun getCount(): Int = data.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.apply {
            setColors(R.color.colorPrimary.toColorInt())
            setBackgroundColor(Color.WHITE)
            // MODE_EXACTLY draws the line at lineWidth, so 0 dp leaves no visible underline and
            // only the white background shows.
            setMode(LinePagerIndicator.MODE_EXACTLY)
            lineWidth = 0.dp
        }
        return indicator
    }

    /**
     * The row is inflated with no parent, so layout_* attributes on its root are ignored.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        //使用自定义view承载信息
        val view = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
        val name = view.findViewById<TextView>(R.id.tv_name)
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        val tabBigIcon = view.findViewById<ImageView>(R.id.iv_tab_big_icon)
        if (index == 2)
            msgView = view.findViewById<TextView>(R.id.tv_msg)
        // Index 1 is the middle tab, where the label and small icon turn INVISIBLE but keep their
        // space and the big icon shows tab_shop_normal; indexes 0 and 2 show the label and small
        // icon.
        name.apply {
            text = data[index].first
            setTextColor(R.color.colorPrimary.toColorInt())
            visibility = if (index == 1) View.INVISIBLE else View.VISIBLE
        }
        icon.apply {
            setImageResource(iconResIds[index].second)
            visibility = if (index == 1) View.INVISIBLE else View.VISIBLE
        }
        tabBigIcon.apply {
            visibility = if (index == 1) View.VISIBLE else View.GONE
            setImageResource(iconResIds[index].first)
        }
        // The click only reports the index; the caller must switch the page, which then triggers
        // onSelected and onDeselected.
        view.setOnClickListener {
            clickCallback.invoke(index)
        }
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(view)
        commonPagerTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // This index shadows the outer one but names the same tab; both icons are swapped,
                // so the middle tab's big icon follows selection too.
                override fun onSelected(index: Int, totalCount: Int) {
                    icon.setImageResource(iconResIds[index].second)
                    tabBigIcon.setImageResource(iconResIds[index].second)
                    name.setTextColor(R.color.colorPrimary.toColorInt())
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    icon.setImageResource(iconResIds[index].first)
                    tabBigIcon.setImageResource(iconResIds[index].first)
                    name.setTextColor(com.taldaza.hshn.common_res.R.color.public_B1C8CB.toColorInt())
                }

                // Scroll progress is ignored, so the look changes only when selection settles.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }


            }
        return commonPagerTitleView
    }
}
