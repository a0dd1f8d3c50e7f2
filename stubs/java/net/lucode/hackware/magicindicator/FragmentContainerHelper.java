// Stand-in for MagicIndicator's FragmentContainerHelper (library not served): drives an indicator without a ViewPager.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class FragmentContainerHelper {
    private final MagicIndicator mMagicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    /**
     * Jumps straight to the page with offset 0, where MagicIndicator animates the scroll.
     */
    public void handlePageSelected(int selectedIndex) {
        mMagicIndicator.onPageSelected(selectedIndex);
        mMagicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        mMagicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }
}
