/*
 * Abstract binding for a layout with no named views or variables; NewsActivityMainBindingImpl
 * extends it, and this constructor only forwards to ViewDataBinding.
 */
package com.taldaza.hshn.module_news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsActivityMainBinding extends ViewDataBinding {
  protected NewsActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
