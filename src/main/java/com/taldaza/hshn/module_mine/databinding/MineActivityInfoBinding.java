/*
 * Exposes the user-info layout's five LinearLayout rows and its avatar ImageView, plus one
 * bindable variable named click that holds a MineInfoViewModel. The setter is left to a subclass,
 * which records the model and schedules the rebind.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.viewmodel.MineInfoViewModel;

public abstract class MineActivityInfoBinding extends ViewDataBinding {
  protected MineActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inviteBind,
      LinearLayout modifyNickName,
      LinearLayout realAuth,
      LinearLayout selectArea,
      LinearLayout selectSex,
      ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteBind = inviteBind;
    this.modifyNickName = modifyNickName;
    this.realAuth = realAuth;
    this.selectArea = selectArea;
    this.selectSex = selectSex;
    this.userHead = userHead;
  }

  /**
   * Null is permitted, as the annotation states. The subclass stores the value in mClick and marks
   * it dirty.
   */
  public abstract void setClick(@Nullable MineInfoViewModel click);

  /**
   * Returns whatever setClick last stored, or null before the first call.
   */
  @Nullable
  public MineInfoViewModel getClick() {
    return mClick;
  }

  @NonNull
  public final LinearLayout inviteBind;

  @NonNull
  public final LinearLayout modifyNickName;

  @NonNull
  public final LinearLayout realAuth;

  @NonNull
  public final LinearLayout selectArea;

  @NonNull
  public final LinearLayout selectSex;

  @NonNull
  public final ImageView userHead;

  /**
   * Holds the MineInfoViewModel that the layout reads under the name click.
   */
  @Bindable
  protected MineInfoViewModel mClick;
}
