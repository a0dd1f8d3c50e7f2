// Stand-in for Android-PickerView's PickerOptions (not served): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public Typeface typeface = Typeface.MONOSPACE;
}
