/*
 * Abstract binding for a layout with a topLine view and a webContainer LinearLayout.
 * WebFragmentWebBindingImpl resolves both once, and these fields keep them for direct access.
 */
package com.taldaza.hshn.module_web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebFragmentWebBinding extends ViewDataBinding {
    @NonNull public final View topLine;
    @NonNull public final LinearLayout webContainer;

    protected WebFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View topLine, LinearLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLine = topLine;
        this.webContainer = webContainer;
    }
}
