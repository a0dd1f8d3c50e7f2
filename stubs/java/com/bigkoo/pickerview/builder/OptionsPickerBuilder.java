// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): configures an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions mOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions.context = context;
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        mOptions.layoutRes = layoutRes;
        mOptions.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mOptions.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mOptions.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface typeface) {
        mOptions.typeface = typeface;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mOptions);
    }
}
