/*
 * Declares the settings screen binding's two variables, a MineSetActivity.ProxyClick click handler
 * and a MineSetViewModel, as @Bindable fields. Subclasses fill these fields through the abstract
 * setters. The getters only read the fields, so they return null until a setter has run.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.ui.activity.MineSetActivity;
import com.taldaza.hshn.module_mine.viewmodel.MineSetViewModel;

public abstract class MineActivitySetBinding extends ViewDataBinding {
  protected MineActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so setting the field
   * alone would not refresh any view.
   */
  public abstract void setClick(@Nullable MineSetActivity.ProxyClick click);

  @Nullable
  public MineSetActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MineSetViewModel viewModel);

  @Nullable
  public MineSetViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected MineSetActivity.ProxyClick mClick;

  @Bindable
  protected MineSetViewModel mViewModel;
}
