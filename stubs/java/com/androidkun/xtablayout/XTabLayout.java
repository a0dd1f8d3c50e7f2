// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served): one text tab per ViewPager page, kept in step with the pager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private int mMode = MODE_FIXED;
    private int mRequestedTabMinWidth;
    private int mSelectedPosition = -1;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs goes only to the scroll view. In this stub none of XTabLayout's own XML attributes are
     * read, so tab mode, indicator and text styling set in layouts are ignored here, whereas the
     * library applies them.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabMode() {
        return mMode;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        for (Tab tab : mTabs) {
            tab.mView.setLayoutParams(tabLayoutParams());
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mTabs.clear();
        mTabStrip.removeAllViews();
        mSelectedPosition = -1;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            addTab(adapter.getPageTitle(i));
        }
        if (count > 0) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    private void addTab(CharSequence text) {
        final Tab tab = new Tab(mTabs.size(), new TextView(getContext()));
        tab.mView.setText(text);
        tab.mView.setGravity(Gravity.CENTER);
        tab.mView.setSingleLine();
        tab.mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.mView.setPadding(padding, 0, padding, 0);
        tab.mView.setMinWidth(mRequestedTabMinWidth);
        tab.mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
                    mViewPager.setCurrentItem(tab.mPosition);
                } else {
                    selectTab(tab.mPosition);
                }
            }
        });
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, tabLayoutParams());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void selectTab(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        Tab tab = mTabs.get(position);
        if (position == mSelectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = getTabAt(mSelectedPosition);
        mSelectedPosition = position;
        if (previous != null) {
            previous.mView.setSelected(false);
            previous.mView.setTypeface(Typeface.DEFAULT);
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(previous);
            }
        }
        tab.mView.setSelected(true);
        tab.mView.setTypeface(Typeface.DEFAULT_BOLD);
        mTabStrip.invalidate();
        smoothScrollTo(Math.max(0, tab.mView.getLeft() + tab.mView.getWidth() / 2 - getWidth() / 2), 0);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final int mPosition;
        private final TextView mView;

        Tab(int position, TextView view) {
            mPosition = position;
            mView = view;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    private final class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Tab selected = getTabAt(mSelectedPosition);
            if (selected == null) {
                return;
            }
            float height = 2 * getResources().getDisplayMetrics().density;
            mIndicatorPaint.setColor(selected.mView.getCurrentTextColor());
            canvas.drawRect(selected.mView.getLeft(), getHeight() - height, selected.mView.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
