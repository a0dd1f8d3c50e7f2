/*
 * Exposes the real-name screen's agreement text, submit button, both ID card images and the
 * read-icon frame, and holds the view model whose fields the layout shows. The concrete binding
 * supplies setViewModel. The two text inputs and the read icon itself are kept private in the
 * concrete binding rather than exposed here.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel;

public abstract class MineActivityRealAuthBinding extends ViewDataBinding {
  protected MineActivityRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText,
      TextView commitAuth,
      ImageView identifyBackImage,
      ImageView identifyFrontImage,
      FrameLayout readIconLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.commitAuth = commitAuth;
    this.identifyBackImage = identifyBackImage;
    this.identifyFrontImage = identifyFrontImage;
    this.readIconLayer = readIconLayer;
  }

  public abstract void setViewModel(@Nullable MineRealAuthViewModel viewModel);

  @Nullable
  public MineRealAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView commitAuth;

  @NonNull
  public final ImageView identifyBackImage;

  @NonNull
  public final ImageView identifyFrontImage;

  @NonNull
  public final FrameLayout readIconLayer;

  /**
   * Null until setViewModel runs; while it is null the inputs show empty text and the read icon
   * shows the grey color.
   */
  @Bindable
  protected MineRealAuthViewModel mViewModel;
}
