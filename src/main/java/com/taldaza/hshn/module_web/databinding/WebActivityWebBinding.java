/*
 * Abstract binding exposing a statusBar view and a webContent LinearLayout.
 * WebActivityWebBindingImpl passes both in after lookup, and they are held as final fields.
 */
package com.taldaza.hshn.module_web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebActivityWebBinding extends ViewDataBinding {
    @NonNull public final View statusBar;
    @NonNull public final LinearLayout webContent;

    protected WebActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusBar, LinearLayout webContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.webContent = webContent;
    }
}
