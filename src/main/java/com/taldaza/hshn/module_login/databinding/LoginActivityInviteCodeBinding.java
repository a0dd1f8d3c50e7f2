/*
 * Holds the invite-code layout's views and the two variables its expressions read. The Impl
 * subclass fills the views and implements the setters, so setting a variable also schedules a
 * rebind.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_login.ui.InviteCodeActivity;
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel;

/**
 * Base type for the invite-code layout: the code input, its submit and skip buttons, and the
 * click handler and view model the layout expressions read.
 */
public abstract class LoginActivityInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText inviteCodeInput;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView submitButton;
    /**
     * Read when a button is clicked; while null, clicks do nothing.
     */
    @Bindable
    protected InviteCodeActivity.ClickHandler mClickHandler;
    /**
     * Supplies the invite code text and the flag that hides the skip button.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The Impl subclass passes 2 here: the view model's invite text and skip flag.
     */
    protected LoginActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inviteCodeInput, TextView skipButton, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeInput = inviteCodeInput;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
    }

    /**
     * Implemented to store the handler, mark it dirty and request a rebind.
     */
    public abstract void setClickHandler(@Nullable InviteCodeActivity.ClickHandler ClickHandler);

    @Nullable
    public InviteCodeActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
