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

/**
 * Both variables are optional. The setters accept null, and the Impl chooses which BR ids reach
 * them.
 */
public abstract class MineActivityFansBinding extends ViewDataBinding {
  protected MineActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmRefreshLayout refreshLayout, TextView countText,
      ImageView emptyImage, EditText searchInput, RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.emptyImage = emptyImage;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  public abstract void setClickHandler(@Nullable MineFansActivity.ClickProxy clickHandler);

  public abstract void setViewModel(@Nullable MineFansViewModel viewModel);

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Set through setClickHandler rather than assigned directly, so the Impl can mark bindings
   * dirty.
   */
  @Bindable
  protected MineFansActivity.ClickProxy mClickHandler;

  @Bindable
  protected MineFansViewModel mViewModel;
}
