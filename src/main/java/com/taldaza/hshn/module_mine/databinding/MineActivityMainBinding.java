/*
 * Exposes the single frame that serves as the screen's container; that frame is also the layout's
 * root, and nothing else is bound.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityMainBinding extends ViewDataBinding {
  protected MineActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout idContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContainer = idContainer;
  }

  @NonNull
  public final FrameLayout idContainer;
}
