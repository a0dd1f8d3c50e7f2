/*
 * Abstract binding for a layout holding a newsTitle view, a MagicIndicator and a ViewPager.
 * NewsFragmentNewsBindingImpl looks the views up once and passes them in, and they stay in these
 * final fields for the binding's lifetime.
 */
package com.taldaza.hshn.module_news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsFragmentNewsBinding extends ViewDataBinding {
  protected NewsFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View newsTitle,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager newsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitle = newsTitle;
    this.magicIndicator = magicIndicator;
    this.newsViewPager = newsViewPager;
  }

  @NonNull
  public final android.view.View newsTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager newsViewPager;
}
