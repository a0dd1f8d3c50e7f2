/*
 * Exposes the auth-result layout's six views and its single variable, a MineAuthResultVIewModel
 * whose setter a subclass implements. The views are final and assigned once by the constructor.
 * The model stays null until setModel runs.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.viewmodel.MineAuthResultVIewModel;

public abstract class MineActivityAuthResultBinding extends ViewDataBinding {
  protected MineActivityAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authResultImage,
      TextView authResultText,
      TextView authResultTip,
      TextView cancelAuth,
      TextView closePage,
      TextView reAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authResultImage = authResultImage;
    this.authResultText = authResultText;
    this.authResultTip = authResultTip;
    this.cancelAuth = cancelAuth;
    this.closePage = closePage;
    this.reAuth = reAuth;
  }

  public abstract void setModel(@Nullable MineAuthResultVIewModel model);

  /**
   * Returns the last value stored in mModel, or null before any setModel call.
   */
  @Nullable
  public MineAuthResultVIewModel getModel() {
    return mModel;
  }

  @NonNull
  public final ImageView authResultImage;

  @NonNull
  public final TextView authResultText;

  @NonNull
  public final TextView authResultTip;

  @NonNull
  public final TextView cancelAuth;

  @NonNull
  public final TextView closePage;

  @NonNull
  public final TextView reAuth;

  /**
   * Written by the subclass's setModel. The bindable annotation lets changes be announced under
   * BR.model.
   */
  @Bindable
  protected MineAuthResultVIewModel mModel;
}
