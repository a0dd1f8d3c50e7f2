/*
 * Base binding for the invite confirmation layout. It keeps the six views the binding finds
 * (title, content, avatar, hint and two buttons) and the current ConfirmInviteActivity.Handler and
 * LoginViewModel. A subclass must implement setEventHandler and setViewModel to accept these two
 * variables.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.common_res.view.image.RoundedImageView;
import com.taldaza.hshn.module_login.ui.ConfirmInviteActivity;
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel;

public abstract class LoginActiviytConfirmInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    @Bindable
    protected ConfirmInviteActivity.Handler mHandler;
    @Bindable
    protected LoginViewModel mViewModel;

    protected LoginActiviytConfirmInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView contentText, RoundedImageView avatarImage, TextView hintText
        , TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.hintText = hintText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
    public abstract void setEventHandler(@Nullable ConfirmInviteActivity.Handler Handler);

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
}
