/*
 * Abstract binding for a layout with no named views; WebActivityMainBindingImpl supplies the
 * behaviour.
 */
package com.taldaza.hshn.module_web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebActivityMainBinding extends ViewDataBinding {
    protected WebActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
