/*
 * Declares the points list fragment binding. It exposes the RecyclerView and the SmRefreshLayout
 * as final public fields, set once in the constructor. It also holds a MineIntegralViewModel
 * variable that subclasses set through setViewModel, and getViewModel returns the last value or
 * null.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout;
import com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel;

public abstract class MineFragmentIntegralListBinding extends ViewDataBinding {
  /**
   * Subclasses pass the two views already found in the layout, and the fields are never
   * reassigned.
   */
  protected MineFragmentIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView integralRecyclerView,
      SmRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralRecyclerView = integralRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MineIntegralViewModel viewModel);

  @Nullable
  public MineIntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final RecyclerView integralRecyclerView;

  @NonNull
  public final SmRefreshLayout refreshLayout;

  @Bindable
  protected MineIntegralViewModel mViewModel;
}
