/*
 * Exposes the input screen's clear button and text box, and holds the view model that the layout
 * reads. The concrete binding supplies setViewModel, which stores the value, marks it dirty and
 * asks for a rebind.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel;

public abstract class MineActivityInputBinding extends ViewDataBinding {
  protected MineActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearContent,
      EditText inputContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearContent = clearContent;
    this.inputContent = inputContent;
  }

  public abstract void setViewModel(@Nullable MineInputViewModel viewModel);

  @Nullable
  public MineInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final ImageView clearContent;

  @NonNull
  public final EditText inputContent;

  /**
   * Written by setViewModel in the concrete binding; getViewModel returns it as is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected MineInputViewModel mViewModel;
}
