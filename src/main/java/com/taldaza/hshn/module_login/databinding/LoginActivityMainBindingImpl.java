/*
 * Keeps the login layout in step with a LoginViewModel and routes its clicks to a
 * LoginActivity.LoginClickHandler. Setters and observed fields only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, and writes only the views that depend on them. Two inverse listeners copy what the
 * user types in the phone and code boxes back into the view model. Four ClickListener instances
 * report their id to _internalCallbackOnItemClick, which calls whichever handler is set at click
 * time.
 */
package com.taldaza.hshn.module_login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldaza.hshn.common_sdk.callback.databind.BooleanObservableField;
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField;
import com.taldaza.hshn.module_login.BR;
import com.taldaza.hshn.module_login.R;
import com.taldaza.hshn.module_login.listener.ClickListener;

/**
 * Binds the main login layout to LoginViewModel and LoginActivity.LoginClickHandler. It keeps
 * dirty bits so each pass updates only the views whose inputs changed. Clicks come back through
 * ClickListener.ClickCallback.
 */
public class LoginActivityMainBindingImpl extends LoginActivityMainBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to fixed slots 9 to 14 of the bindings
        // array so mapBindings can find them by id; slots 0 to 8 hold the root and the eight bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.loginLogo, 9);
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.phoneView, 10);
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.areaNum, 11);
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.line, 12);
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.verifyCodeView, 13);
        sViewsWithIds.put(com.taldaza.hshn.module_login.R.id.agreementText, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener sendCodeTxtClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnClickListener sendCodeClickListener;
    @Nullable
    private final android.view.View.OnClickListener agreeClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phoneNum
            com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelPhoneNum = null;
            // viewModel
            com.taldaza.hshn.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its phoneNum field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, but copies verifyCodeEdit's text into
     * viewModel.verifyCode.
     */
    private androidx.databinding.InverseBindingListener verifyCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelVerifyCode = null;
            // viewModel
            com.taldaza.hshn.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id constants
    private static final int BINDING_FIELD_READ_AGREEMENT = 0;
    /**
     * Slot ids for the five observed fields, 0 to 4, are passed to updateRegistration or
     * updateLiveDataRegistration in executeBindings and come back as localFieldId in
     * onFieldChange; slot n maps to dirty bit 1 << n, so verify code at 4 is 0x10.
     */
    private static final int BINDING_FIELD_PHONE_NUM = 1;
    private static final int BINDING_FIELD_UP_CHECK_ENABLED = 2;
    private static final int BINDING_FIELD_UP_CHECK_MESSAGE = 3;
    private static final int BINDING_FIELD_VERIFY_CODE = 4;
    // Field for all set bits. Initialised to -1 for data-bound until first
    // binding update.
    // Bits: 0x1 readAgreement, 0x2 phoneNum, 0x4 upCheckEnabled, 0x8 upCheckMessage,
    // 0x10 verifyCode, 0x20 event handler, 0x40 view model, 0x80 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 15-slot array, one slot per mapped view, which
     * the private constructor then reads.
     */
    public LoginActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 observed slots, one per BINDING_FIELD id, and the views at each array index;
        // the index order must match the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (com.taldaza.hshn.common_res.view.edittext.PhoneEditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.agreementIcon.setTag(null);
        this.clearGroup.setTag(null);
        this.sendCodeButton.setTag(null);
        this.titleText.setTag(null);
        this.etPhone.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.wxLoginButton.setTag(null);
        // Slot 0 holds the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButtonTxt.setTag(null);
        setRootTag(root);
        // listeners
        sendCodeTxtClickListener = new ClickListener(this, 3);
        // Ids 1 to 4 select the case in _internalCallbackOnItemClick: 1 and 3 send a code, 2
        // submits login, 4 toggles the agreement.
        loginClickListener = new ClickListener(this, 2);
        sendCodeClickListener = new ClickListener(this, 1);
        agreeClickListener = new ClickListener(this, 4);
        // Ends with a full-rebind request, so the first pass writes every view and attaches the
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x80 is in every mask executeBindings tests, so
                // any pending partial bits are covered by it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 0x20 from setEventHandler, which no view
        // depends on; the next pass clears all bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than click and viewModel so the caller knows this layout
        // does not use them; a value of the wrong type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setEventHandler((com.taldaza.hshn.module_login.ui.LoginActivity.LoginClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only a whole-object notification (BR._all) marks the field dirty. Any other property
     * id is ignored and reported as unhandled. The four handlers below follow the same rule.
     */
    private boolean onReadAgreementChanged(BooleanObservableField ReadAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumChanged(StringObservableField PhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpCheckEnabledChanged(MutableLiveData<Boolean> UpCheckEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpCheckMessageChanged(MutableLiveData<String> UpCheckMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyCodeChanged(StringObservableField VerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so a new slot there needs a case
        // here; the return value tells whether the change marked anything dirty.
        switch (localFieldId) {
            case BINDING_FIELD_READ_AGREEMENT :
                return onReadAgreementChanged((BooleanObservableField) object, fieldId);
            case BINDING_FIELD_PHONE_NUM :
                return onPhoneNumChanged((StringObservableField) object, fieldId);
            case BINDING_FIELD_UP_CHECK_ENABLED :
                return onUpCheckEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case BINDING_FIELD_UP_CHECK_MESSAGE :
                return onUpCheckMessageChanged((MutableLiveData<String>) object, fieldId);
            case BINDING_FIELD_VERIFY_CODE :
                return onVerifyCodeChanged((StringObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setEventHandler(@Nullable com.taldaza.hshn.module_login.ui.LoginActivity.LoginClickHandler EventHandler) {
        // The handler is read at click time in _internalCallbackOnItemClick, so bit 0x20 is in
        // none of the masks in executeBindings and changing the handler updates no view.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.taldaza.hshn.module_login.viewmodel.LoginViewModel ViewModel) {
        // Bit 0x40 is in every data mask, so a new view model rereads all five fields and moves
        // each registration to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.taldaza.hshn.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
        // read viewModel.isReadAgreement().get() ? svg_selected : svg_select_normal
        Drawable agreementIconDrawable = null;
        // read viewModel.phoneNum.get()
        java.lang.String viewModelPhoneNumGet = null;
        int clearGroupVisibility = 0;
        // read viewModel.phoneNum.get().isEmpty()
        boolean viewModelPhoneNumGetEmpty = false;
        // read viewModel.upCheckEnabled.value
        boolean viewModelUpCheckEnabledValue = false;
        int sendCodeButtonTextColor = 0;
        // read viewModel.upCheckMessage.value
        java.lang.String viewModelUpCheckMessageValue = null;
        // read viewModel.verifyCode
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelVerifyCode = null;
        // read viewModel.verifyCode.get()
        java.lang.String viewModelVerifyCodeGet = null;

        // 0xdf is every low bit except 0x20, so a pass caused only by setEventHandler reads
        // nothing.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 means read agreement, view model or full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.isReadAgreement()
                BooleanObservableField viewModelIsReadAgreement = null;
                if (viewModel != null) {
                    viewModelIsReadAgreement = viewModel.isReadAgreement();
                }
                // Points slot 0 at the current field so its later changes reach
                // onReadAgreementChanged; with no view model the slot watches nothing.
                updateRegistration(0, viewModelIsReadAgreement);
                // safeUnbox turns a null field or null value into false, which selects
                // svg_select_normal.
                boolean viewModelIsReadAgreementGet = ViewDataBinding.safeUnbox(viewModelIsReadAgreement != null ? viewModelIsReadAgreement.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= viewModelIsReadAgreementGet ? 0x8000L : 0x4000L;
                }
                agreementIconDrawable = AppCompatResources.getDrawable(this.agreementIcon.getContext(),
                        viewModelIsReadAgreementGet ? R.drawable.svg_selected : R.drawable.svg_select_normal);
            }
            // 0xd2 covers phone number, verify code, view model and full rebind: the phone value
            // feeds etPhone and also the login button state, which depends on the code as well.
            if ((dirtyFlags & 0xd2L) != 0) {
                // read viewModel.phoneNum
                StringObservableField viewModelPhoneNum = null;
                if (viewModel != null) {
                    viewModelPhoneNum = viewModel.getPhoneNum();
                }
                updateRegistration(1, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.phoneNum.get().length() > 0
                    boolean viewModelPhoneNumGetLengthGreaterThan0 = (viewModelPhoneNumGet != null ? viewModelPhoneNumGet.length() : 0) > 0;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        dirtyFlags |= viewModelPhoneNumGetLengthGreaterThan0 ? 0x800L : 0x400L;
                    }
                    clearGroupVisibility = viewModelPhoneNumGetLengthGreaterThan0 ? View.VISIBLE : View.GONE;
                }
                // Unlike the length check, a null phone leaves viewModelPhoneNumGetEmpty false.
                if (viewModelPhoneNumGet != null) {
                    viewModelPhoneNumGetEmpty = viewModelPhoneNumGet.isEmpty();
                }
                // Records on the local copy whether the phone is empty; 0x1000 (not empty) is the
                // bit the verify code block below tests.
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (viewModelPhoneNumGetEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.upCheckEnabled
                LiveData viewModelUpCheckEnabled = null;
                if (viewModel != null) {
                    viewModelUpCheckEnabled = viewModel.getUpCheckEnabled();
                }
                updateLiveDataRegistration(2, viewModelUpCheckEnabled);
                // A missing LiveData or null value unboxes to false, which disables the send
                // button and gives it the public_4000B0C0 color.
                viewModelUpCheckEnabledValue = ViewDataBinding.safeUnbox(viewModelUpCheckEnabled != null ? (Boolean) viewModelUpCheckEnabled.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= viewModelUpCheckEnabledValue ? 0x20000L : 0x10000L;
                }
                sendCodeButtonTextColor = ViewDataBinding.getColorFromResource(this.sendCodeButton,
                        viewModelUpCheckEnabledValue ? R.color.colorPrimary : R.color.public_4000B0C0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.upCheckMessage
                LiveData viewModelUpCheckMessage = null;
                if (viewModel != null) {
                    viewModelUpCheckMessage = viewModel.getUpCheckMessage();
                }
                updateLiveDataRegistration(3, viewModelUpCheckMessage);
                if (viewModelUpCheckMessage != null) {
                    viewModelUpCheckMessageValue = (String) viewModelUpCheckMessage.getValue();
                }
            }
            // 0xd0 means verify code, view model or full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(4, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }
        // read viewModel.verifyCode.get().isEmpty(), only needed when the phone number is not empty
        boolean viewModelVerifyCodeGetEmpty = false;
        // Runs only when the phone is not empty and a 0xd2 bit is set, since 0x1000 is set only
        // inside that block; it reads whether the code is empty for the login rule below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelVerifyCode = viewModel.getVerifyCode();
            }
            updateRegistration(4, viewModelVerifyCode);
            if (viewModelVerifyCode != null) {
                viewModelVerifyCodeGet = viewModelVerifyCode.get();
            }
            if (viewModelVerifyCodeGet != null) {
                viewModelVerifyCodeGetEmpty = viewModelVerifyCodeGet.isEmpty();
            }
        }
        boolean wxLoginButtonEnabled = false;
        int wxLoginButtonBackgroundColor = 0;
        if ((dirtyFlags & 0xd2L) != 0) {
            // Input counts as empty if the phone is empty, else if the code is empty; phone
            // "13800000000" with code "" gives true, so the button is disabled and grey, while
            // both filled gives false, enabled with colorPrimary; a null phone or code counts as
            // not empty here.
            boolean loginInputEmpty = viewModelPhoneNumGetEmpty ? true : viewModelVerifyCodeGetEmpty;
            if ((dirtyFlags & 0xd2L) != 0) {
                dirtyFlags |= loginInputEmpty ? 0x200L : 0x100L;
            }
            wxLoginButtonBackgroundColor = ViewDataBinding.getColorFromResource(this.wxLoginButton,
                    loginInputEmpty ? R.color.public_4000B0C0 : R.color.colorPrimary);
            wxLoginButtonEnabled = !loginInputEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.agreementIcon, agreementIconDrawable);
        }
        // Clear group visibility and phone text depend only on the phone field, so a verify code
        // change alone (0x10) leaves them as they are.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.clearGroup.setVisibility(clearGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelUpCheckMessageValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.sendCodeButton.setTextColor(sendCodeButtonTextColor);
            this.sendCodeButton.setEnabled(viewModelUpCheckEnabledValue);
        }
        // Listeners and text watchers are set only on a full rebind, after invalidateAll, because
        // they depend on no data.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
            this.titleText.setOnClickListener(agreeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEditandroidTextAttrChanged);
            this.wxLoginButton.setOnClickListener(loginClickListener);
            this.sendCodeButtonTxt.setOnClickListener(sendCodeTxtClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCodeGet);
        }
        // Uses the same mask that computed wxLoginButtonEnabled and its color above, so both
        // values are always fresh here.
        if ((dirtyFlags & 0xd2L) != 0) {
            // api target 1

            this.wxLoginButton.setEnabled(wxLoginButtonEnabled);
            android.graphics.drawable.GradientDrawable wxLoginButtonBackground = new android.graphics.drawable.GradientDrawable();
            wxLoginButtonBackground.setColor(wxLoginButtonBackgroundColor);
            // The corner radius is 23 dp in pixels; at density 3.0 that is 69 px. Each pass builds
            // a new drawable.
            wxLoginButtonBackground.setCornerRadius(23.0F * this.wxLoginButton.getResources().getDisplayMetrics().density);
            this.wxLoginButton.setBackground(wxLoginButtonBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.taldaza.hshn.module_login.ui.LoginActivity.LoginClickHandler eventHandler = mEventHandler;

        // Each case matches a ClickListener id from the constructor: 1 sendCodeButton, 2
        // wxLoginButton, 3 sendCodeButtonTxt, 4 titleText; unknown ids and a null handler do
        // nothing.
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.sendVerifyCode();
                }
                break;
            }
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.submitLogin();
                }
                break;
            }
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.sendVerifyCode();
                }
                break;
            }
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.toggleAgreement();
                }
                break;
            }
        }
    }
}
