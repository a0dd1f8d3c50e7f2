// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a vertical list of texts scrolled to one choice.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class WheelView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final int mTouchSlop;
    private List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mScrollOffset;
    private float mDownY;
    private float mLastY;
    private int mVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private IntConsumer mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mDividerPaint.setColor(0xFFD5D5D5);
    }

    public void applyOptions(PickerOptions options) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                getResources().getDisplayMetrics()));
        mTextPaint.setTypeface(options.typeface);
        mTextColorCenter = options.textColorCenter;
        mTextColorOut = options.textColorOut;
        mDividerPaint.setColor(options.dividerColor);
        mVisibleCount = Math.max(1, options.itemsVisibleCount);
        mLineSpacingMultiplier = options.lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /**
     * The library's wheel takes its items through an adapter, while this stub takes a plain list
     * of strings.
     */
    public void setItems(List<String> items) {
        mItems = new ArrayList<>(items);
        mScrollOffset = 0;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(IntConsumer listener) {
        mOnItemSelectedListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, mTextPaint.getTextSize()) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mVisibleCount);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * This stub draws flat, evenly spaced rows, while the library's wheel draws them bent as on a
     * turning cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        float position = mCurrentItem + mScrollOffset / itemHeight;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int half = mVisibleCount / 2 + 1;
        for (int i = (int) Math.floor(position) - half; i <= (int) Math.ceil(position) + half; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            float y = centerY + (i - position) * itemHeight;
            mTextPaint.setColor(Math.abs(i - position) < 0.5f ? mTextColorCenter : mTextColorOut);
            canvas.drawText(mItems.get(i), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                float min = -mCurrentItem * itemHeight;
                float max = (mItems.size() - 1 - mCurrentItem) * itemHeight;
                mScrollOffset = Math.max(min, Math.min(max, mScrollOffset));
                invalidate();
                return true;
            // On release this stub snaps straight to the nearest item with no fling or animation,
            // unlike the library's wheel, which keeps scrolling with the gesture's speed before it
            // settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float position = mCurrentItem + mScrollOffset / itemHeight;
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    position += (event.getY() - getHeight() / 2f) / itemHeight;
                }
                int selected = Math.max(0, Math.min(Math.round(position), mItems.size() - 1));
                boolean changed = selected != mCurrentItem;
                mCurrentItem = selected;
                mScrollOffset = 0;
                invalidate();
                if (changed && mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.accept(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
