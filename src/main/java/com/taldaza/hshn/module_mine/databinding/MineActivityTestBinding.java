/*
 * Declares a binding with no variables and no public views; it only passes the binding component,
 * root and observed-slot count to ViewDataBinding.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityTestBinding extends ViewDataBinding {
  protected MineActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
