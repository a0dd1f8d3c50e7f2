/*
 * Abstract base for the one-key layout binding; it holds no views or variables, only the base
 * class setup.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityOneKeyBinding extends ViewDataBinding {
    protected LoginActivityOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
