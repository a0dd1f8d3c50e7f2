/*
 * Holds the points screen's app bar, points count, pager, backdrop view and tab strip, plus two
 * bindable values: a click handler and a view model. Both setters are left to the concrete
 * binding, which stores the value, marks it dirty and asks for a rebind. The getters return the
 * stored fields, which are null until set.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldaza.hshn.module_mine.ui.activity.MineIntegralActivity;
import com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel;

public abstract class MineActivityIntegralBinding extends ViewDataBinding {
  protected MineActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      TextView integralNumber,
      ViewPager integralViewPager,
      View suspensionBg,
      XTabLayout xTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.integralNumber = integralNumber;
    this.integralViewPager = integralViewPager;
    this.suspensionBg = suspensionBg;
    this.xTabLayout = xTabLayout;
  }

  /**
   * The handler is read at click time, so swapping it takes effect on the next click without
   * rebinding any view.
   */
  public abstract void setEventHandler(@Nullable MineIntegralActivity.IntegralRuleHandler eventHandler);

  @Nullable
  public MineIntegralActivity.IntegralRuleHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable MineIntegralViewModel viewModel);

  @Nullable
  public MineIntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final ViewPager integralViewPager;

  @NonNull
  public final View suspensionBg;

  @NonNull
  public final XTabLayout xTabLayout;

  @Bindable
  protected MineIntegralActivity.IntegralRuleHandler mEventHandler;

  /**
   * Stored for callers of getViewModel; no layout expression reads it.
   */
  @Bindable
  protected MineIntegralViewModel mViewModel;
}
