/*
 * Abstract binding for a layout whose root is an SmRefreshLayout wrapping a RecyclerView. Both are
 * kept as final fields, so a fragment reaches the refresh layout and the list straight from the
 * binding.
 */
package com.taldaza.hshn.module_news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsFragmentNewsListBinding extends ViewDataBinding {
  protected NewsFragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout smRefreshLayout,
      androidx.recyclerview.widget.RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smRefreshLayout = smRefreshLayout;
    this.newsRecyclerView = newsRecyclerView;
  }

  @NonNull
  public final com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout smRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsRecyclerView;
}
