// Stand-in for Android-PickerView's OptionsPickerView (not served): a bottom dialog of linked option wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntConsumer;

public class OptionsPickerView<T> {
    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private List<T> mOptions1Items = Collections.emptyList();
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        View root;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(options.layoutRes, new FrameLayout(context), false);
        } else {
            // With no layoutRes this stub builds a bare white row of wheels with no title, submit
            // or cancel buttons, unlike the library, which inflates its own default layout that
            // has them.
            root = new LinearLayout(context);
            root.setBackgroundColor(Color.WHITE);
        }
        View found = findByName(root, "optionspicker");
        ViewGroup container = found instanceof ViewGroup ? (ViewGroup) found : (ViewGroup) root;
        mWheel1 = wheel(root, container, "options1");
        mWheel2 = wheel(root, container, "options2");
        View wheel3 = findByName(root, "options3");
        if (wheel3 != null) {
            wheel3.setVisibility(View.GONE);
        }
        mWheel1.setOnItemSelectedListener(new IntConsumer() {
            @Override
            public void accept(int index) {
                fillSecondWheel(index);
            }
        });
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        // This stub always shows the picker in a bottom Dialog, while the library by default
        // attaches it to the activity's decor view and uses a dialog only when set to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View findByName(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id != 0 ? root.findViewById(id) : null;
    }

    private WheelView wheel(View root, ViewGroup container, String idName) {
        View view = findByName(root, idName);
        WheelView wheel;
        if (view instanceof WheelView) {
            wheel = (WheelView) view;
        } else {
            wheel = new WheelView(root.getContext());
            container.addView(wheel, container instanceof LinearLayout
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wheel.applyOptions(mOptions);
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        mOptions2Items = options2Items;
        mWheel1.setItems(texts(mOptions1Items));
        mWheel1.setCurrentItem(0);
        mWheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        fillSecondWheel(0);
    }

    private void fillSecondWheel(int index) {
        if (mOptions2Items == null) {
            return;
        }
        List<T> items = index < mOptions2Items.size() ? mOptions2Items.get(index) : null;
        mWheel2.setItems(texts(items != null ? items : Collections.<T>emptyList()));
        mWheel2.setCurrentItem(0);
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>(items.size());
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    /**
     * This stub always reports 0 for the third index and null for the view, while the library
     * passes the third wheel's position and the view that was clicked.
     */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            int options2 = mOptions2Items != null ? mWheel2.getCurrentItem() : 0;
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), options2, 0, null);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
