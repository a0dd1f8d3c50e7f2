/*
 * Gives the invite screen's avatar, invite code text, QR image and two share buttons to callers as
 * fixed fields; no layout variables are declared.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityInviteCodeBinding extends ViewDataBinding {
  /**
   * The views arrive already found by the concrete binding and are stored once; the fields are
   * final and never swapped.
   */
  protected MineActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeImage,
      ImageView userHead,
      TextView userInviteCode,
      TextView wxCircle,
      TextView wxFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.userHead = userHead;
    this.userInviteCode = userInviteCode;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userInviteCode;

  @NonNull
  public final TextView wxCircle;

  @NonNull
  public final TextView wxFriend;
}
