/*
 * Declares what the phone login layout's binding exposes: fourteen views, handed in once by a
 * subclass at construction, plus the click handler and view model that the layout's expressions
 * read. The views are final and marked non-null, so screen code can use them as soon as the
 * binding exists. The two bindable variables stay null until their setters run, and the setters
 * are left to the subclass.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.common_res.view.edittext.PhoneEditText;
import com.taldaza.hshn.module_login.ui.LoginActivity;
import com.taldaza.hshn.module_login.viewmodel.LoginViewModel;

/**
 * Base type for the phone login layout: the views the screen and its Impl use, and the click
 * handler and view model the layout expressions read.
 */
public abstract class LoginActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreementIcon;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView areaNum;
    @NonNull
    public final ImageView titleText;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final Layer clearGroup;
    @NonNull
    public final PhoneEditText etPhone;
    @NonNull
    public final EditText verifyCodeEdit;
    @NonNull
    public final View line;
    @NonNull
    public final TextView wxLoginButton;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final TextView sendCodeButtonTxt;
    @NonNull
    public final ConstraintLayout phoneView;
    @NonNull
    public final ConstraintLayout verifyCodeView;
    /**
     * Set only through setEventHandler. The bindable annotation lets property-change notifications
     * refer to this variable.
     */
    @Bindable
    protected LoginActivity.LoginClickHandler mEventHandler;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Only a subclass calls this, after it has located each view in the inflated layout, and it
     * passes them in the order declared here. _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields from it.
     */
    protected LoginActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView agreementIcon, TextView tvAgreement, TextView areaNum, ImageView titleText
        , TextView sendCodeButton, Layer clearGroup, PhoneEditText etPhone, EditText verifyCodeEdit
        , View line, TextView wxLoginButton, ImageView loginLogo, TextView sendCodeButtonTxt
        , ConstraintLayout phoneView, ConstraintLayout verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementIcon = agreementIcon;
        this.tvAgreement = tvAgreement;
        this.areaNum = areaNum;
        this.titleText = titleText;
        this.sendCodeButton = sendCodeButton;
        this.clearGroup = clearGroup;
        this.etPhone = etPhone;
        this.verifyCodeEdit = verifyCodeEdit;
        this.line = line;
        this.wxLoginButton = wxLoginButton;
        this.loginLogo = loginLogo;
        this.sendCodeButtonTxt = sendCodeButtonTxt;
        this.phoneView = phoneView;
        this.verifyCodeView = verifyCodeView;
    }

    /**
     * The subclass implements this and owns the dirty-flag state. Null is a permitted argument, as
     * the annotation states.
     */
    public abstract void setEventHandler(@Nullable LoginActivity.LoginClickHandler EventHandler);

    /**
     * Same contract as setEventHandler, here for the view model. Null is permitted.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
}
