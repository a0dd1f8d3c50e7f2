/*
 * Maps the app's one binding layout to its generated binding class, checking the root view's tag
 * before building it. Every other layout id gives null and every other tag gives 0, so the merged
 * mapper goes on to ask the other modules' mappers.
 */
package com.taldaza.hshn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The app's data-binding mapper: the one binding layout of the app shell. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_main) return null;
        Object tag = view.getTag();
        // A matching layout id with a wrong or missing root tag throws here instead of returning
        // null.
        if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }
}
