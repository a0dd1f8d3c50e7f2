/*
 * Abstract binding for a layout holding a newsTitle view, a MyTabLayout and a ViewPager. The
 * constructor keeps the three views handed in by NewsFragmentNewBindingImpl as final fields, so
 * callers reach them without findViewById.
 */
package com.taldaza.hshn.module_news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsFragmentNewBinding extends ViewDataBinding {
  protected NewsFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View newsTitle,
      com.taldaza.hshn.module_news.view.MyTabLayout xTabLayout,
      androidx.viewpager.widget.ViewPager newsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitle = newsTitle;
    this.xTabLayout = xTabLayout;
    this.newsViewPager = newsViewPager;
  }

  @NonNull
  public final android.view.View newsTitle;

  @NonNull
  public final com.taldaza.hshn.module_news.view.MyTabLayout xTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager newsViewPager;
}
