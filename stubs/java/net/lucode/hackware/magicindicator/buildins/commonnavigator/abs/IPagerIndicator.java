// Stand-in for MagicIndicator's IPagerIndicator (library not served): the mark drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The library's interface declares onPositionDataProvided(List<PositionData>) in place of
     * this.
     */
    void onTitleViewsProvided(List<View> titleViews);
}
