/*
 * Declares the profile fragment binding. Seven views from the layout are exposed as final public
 * fields for direct use. Two variables, a MineFragment.MineNavigation click handler and a
 * MineViewModel, are held in @Bindable fields. Subclasses implement the setters to also mark the
 * value dirty and schedule a rebind, and the getters just return the last value or null.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaza.hshn.module_mine.ui.fragment.MineFragment;
import com.taldaza.hshn.module_mine.viewmodel.MineViewModel;

public abstract class MineFragmentMineBinding extends ViewDataBinding {
  /**
   * Callers must pass each view in its parameter position, and swapping the two LinearLayouts or
   * the two RecyclerViews would still compile.
   */
  protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      LinearLayout headerLayout,
      LinearLayout menuLayout,
      RecyclerView serviceRecyclerView,
      ImageView settingsIcon,
      View titleView,
      RecyclerView waitingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.menuLayout = menuLayout;
    this.serviceRecyclerView = serviceRecyclerView;
    this.settingsIcon = settingsIcon;
    this.titleView = titleView;
    this.waitingRecyclerView = waitingRecyclerView;
  }

  public abstract void setClickHandler(@Nullable MineFragment.MineNavigation clickHandler);

  @Nullable
  public MineFragment.MineNavigation getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * titleView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final RecyclerView waitingRecyclerView;

  @Bindable
  protected MineFragment.MineNavigation mClickHandler;

  @Bindable
  protected MineViewModel mViewModel;
}
