/*
 * Turns a web-module layout id or root tag into its binding. getDataBinder checks that the view's
 * tag names the same layout and then builds the matching Impl, and getLayoutId maps a tag string
 * back to its layout id. Unknown input yields null or 0.
 */
package com.taldaza.hshn.module_web;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_web.databinding.WebActivityMainBindingImpl;
import com.taldaza.hshn.module_web.databinding.WebActivityWebBindingImpl;
import com.taldaza.hshn.module_web.databinding.WebFragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The web module's data-binding mapper: its three binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name;
        // An unknown layout id returns null before the tag is read.
        if (layoutId == R.layout.web_activity_main) {
            name = "web_activity_main";
        } else if (layoutId == R.layout.web_activity_web) {
            name = "web_activity_web";
        } else if (layoutId == R.layout.web_fragment_web) {
            name = "web_fragment_web";
        } else {
            return null;
        }
        Object tag = view.getTag();
        // For web_fragment_web the expected tag is "layout/web_fragment_web_0"; a null or
        // different tag is rejected with IllegalArgumentException.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.web_activity_main) return new WebActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.web_activity_web) return new WebActivityWebBindingImpl(component, view);
        // Only web_fragment_web reaches here, since the id already matched one of the three above.
        return new WebFragmentWebBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/web_activity_main_0".equals(tag)) return R.layout.web_activity_main;
        if ("layout/web_activity_web_0".equals(tag)) return R.layout.web_activity_web;
        if ("layout/web_fragment_web_0".equals(tag)) return R.layout.web_fragment_web;
        // Any tag not listed, null included, gives 0.
        return 0;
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
