/*
 * Abstract binding for a list screen: it holds six views, including a RecyclerView, a refresh
 * layout and a search EditText, and two bindable variables, a click handler and a view model,
 * whose setters are left to the generated subclass while the getters here read the protected
 * fields.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout;
import com.taldaza.hshn.module_mine.ui.activity.MineFansActivity;
import com.taldaza.hshn.module_mine.viewmodel.MineFansViewModel;

public abstract class MineActivityFansBinding extends ViewDataBinding {
  protected MineActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mineFansRecyclerView, SmRefreshLayout refreshLayout, TextView countText,
      ImageView emptyImage, EditText searchFans, RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineFansRecyclerView = mineFansRecyclerView;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.emptyImage = emptyImage;
    this.searchFans = searchFans;
    this.searchLayout = searchLayout;
  }

  /**
   * The subclass must store the argument in mClickHandler, since getClickHandler only returns that
   * field; null is allowed.
   */
  public abstract void setClickHandler(@Nullable MineFansActivity.ClickProxy clickHandler);

  @Nullable
  public MineFansActivity.ClickProxy getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler, with mViewModel read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable MineFansViewModel viewModel);

  @Nullable
  public MineFansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final RecyclerView mineFansRecyclerView;

  @NonNull
  public final SmRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EditText searchFans;

  @NonNull
  public final RelativeLayout searchLayout;

  @Bindable
  protected MineFansActivity.ClickProxy mClickHandler;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected MineFansViewModel mViewModel;
}
