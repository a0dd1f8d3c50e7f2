/*
 * A pager tab title for MagicIndicator's common navigator. As pages scroll it scales between
 * minScale and full size. On selection it switches between normalColor and selectedColor, and
 * between bold and normal weight when isBold is set. It also reports the bounds of its drawn text,
 * so an indicator can fit the text rather than the whole view.
 */
package com.taldaza.hshn.common_res.view.indicatior

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class TabTitleView(context: Context) : AppCompatTextView(context, null), IMeasurablePagerTitleView {
    /**
     * 未选中颜色
     */
    var normalColor = 0

    /**
     * 选中后颜色
     */
    var selectedColor = 0

    /**
     * 将选中时的字体是否使用正常还是加粗
     */
    var isBold = false

    /**
     * 文本缩放的最小倍数
     */
    var minScale = 0.8f

    /**
     * 为0时设置左右内边距
     */
    var fromType = 0
        set(value) {
            field = value
            // A value of zero gives 10 dp of left and right padding; any other value removes the
            // horizontal padding applied in init.
            val padding = if (value == 0) UIUtil.dip2px(context, 10.0) else 0
            setPadding(padding, 0, padding, 0)
        }

    init {
        init(context)
    }

    private fun init(context: Context) {
        gravity = Gravity.CENTER
        // fromType still holds 0 here; setting it later applies or removes the padding.
        if (fromType == 0) {
            val padding = UIUtil.dip2px(context, 10.0)
            setPadding(padding, 0, padding, 0)
        }
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // The scale grows linearly from minScale to full size: with minScale 0.8 and enterPercent
        // 0.5, the scale is 0.9.
        scaleX = minScale + (1 - minScale) * enterPercent
        scaleY = minScale + (1 - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // 实现缩放渐变
        scaleX = 1 + (minScale - 1) * leavePercent
        // This mirrors onEnter: leavePercent 0 keeps full size and 1 reaches minScale, so 0.25
        // with minScale 0.8 gives 0.95.
        scaleY = 1 + (minScale - 1) * leavePercent
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        // The typeface is changed only when isBold is set; onDeselected resets it to normal under
        // the same flag.
        if (isBold) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        if (isBold) {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        // For multi-line text only the line with the most characters is measured, and ties keep
        // the earlier line. Character count picks the line, not drawn width.
        if (text.toString().contains("\n")) {
            val array : Array<String> = text.toString().split("\\n".toRegex()).toTypedArray()
            var longestLine = ""
            for (line in array) {
                if (line.length > longestLine.length) {
                    longestLine = line
                }
            }
            paint.getTextBounds(longestLine, 0, longestLine.length, bound)
        } else {
            paint.getTextBounds(text.toString(), 0, text.toString().length, bound)
        }
        val contentWidth = bound.width()
        // The text width is centred on the view's midpoint in parent coordinates: left 100, width
        // 200 and text 80 px wide give 160.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        if (text.toString().contains("\n")) {
            val array : Array<String> = text.toString().split("\\n".toRegex()).toTypedArray()
            var longestLine = ""
            for (line in array) {
                if (line.length > longestLine.length) {
                    longestLine = line
                }
            }
            paint.getTextBounds(longestLine, 0, longestLine.length, bound)
        } else {
            paint.getTextBounds(text.toString(), 0, text.toString().length, bound)
        }
        val contentWidth = bound.width()
        // This uses the same centring as getContentLeft, so that example gives 240 here.
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        // The full font box from top to bottom is used, not the bounds of the actual glyphs.
        val contentHeight: Float = metrics.bottom - metrics.top
        // The value is measured from the view's own top and not offset by its position in the
        // parent: height 100 and a font box of 40 give 30.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val contentHeight: Float = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }
}
