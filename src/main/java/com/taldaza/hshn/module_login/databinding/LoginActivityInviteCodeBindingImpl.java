/*
 * Keeps the invite-code screen in step with LoginViewModel. Typing writes to invitePhone; changes
 * to invitePhone or isJumpInvite set dirty bits through onFieldChange, and executeBindings
 * rewrites only the views whose bits are set. The view model and click handler arrive through
 * setVariable or their setters, each marking its own bit and requesting a rebind. Clicks go
 * through ClickListener into the callback at the end, which looks up the handler at click time.
 * The first pass after construction is a full rebind that also attaches the text watcher and click
 * listeners.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.common_sdk.callback.databind.BooleanObservableField;
import com.taldaza.hshn.common_sdk.callback.databind.StringObservableField;
import com.taldaza.hshn.module_login.BR;
import com.taldaza.hshn.module_login.listener.ClickListener;

/**
 * Binds the invite-code layout: the input two-way to viewModel.invitePhone, the skip button hidden
 * while viewModel.isJumpInvite, and both buttons to the click handler.
 */
public class LoginActivityInviteCodeBindingImpl extends LoginActivityInviteCodeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener skipClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inviteCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invitePhone.get()
            //         is viewModel.invitePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeInput);
            com.taldaza.hshn.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
            // Without a view model or its field the typed text is dropped. Setting the field
            // notifies back and reruns setText, which leaves equal text alone, so no loop forms.
            if (viewModel != null && viewModel.getInvitePhone() != null) {
                viewModel.getInvitePhone().set(callbackArg_0);
            }
        }
    };
    // Bits: 0x1 invitePhone, 0x2 isJumpInvite, 0x4 click handler, 0x8 view model, 0x10 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots come from tagged views: root, input, submit and
        // skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is the skip button and slot 2 the submit button; the base constructor takes them in
     * that order.
     */
    private LoginActivityInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: invitePhone (0) and isJumpInvite (1).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find each view; the root instead gets this binding through
        // setRootTag.
        this.inviteCodeInput.setTag(null);
        this.skipButton.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickListener(this, 1);
        // These numbers become the sourceId of the click callback.
        skipClickListener = new ClickListener(this, 2);
        // Sets only the full-rebind bit, replacing the initial all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so all views and listeners are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.taldaza.hshn.module_login.ui.InviteCodeActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            // Ids this layout lacks, such as BR.click, return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.taldaza.hshn.module_login.ui.InviteCodeActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Handler bit; no view output depends on it, since the handler is read only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.taldaza.hshn.module_login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model matches both 0x19 and 0x1a, so both fields are re-read and
            // re-observed, while the listeners stay as set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification marks a field dirty.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
                // Field 0 sets 0x1 and field 1 sets 0x2, and returning true requests a rebind.
                // Example: isJumpInvite.set(true) notifies with id 0 and sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding remain for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelInvitePhoneGet = null;
        int skipButtonVisibility = 0;

        // 0x19 covers invitePhone, view model or full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.invitePhone
            StringObservableField viewModelInvitePhone = viewModel != null ? viewModel.getInvitePhone() : null;
            // Moves observation slot 0 to the current field, dropping any previous view model's
            // field.
            updateRegistration(0, viewModelInvitePhone);
            if (viewModelInvitePhone != null) {
                viewModelInvitePhoneGet = viewModelInvitePhone.get();
            }
        }
        // 0x1a covers isJumpInvite, view model or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.isJumpInvite: opened to fill the code in later, so nothing to skip
            BooleanObservableField viewModelIsJumpInvite = viewModel != null ? viewModel.isJumpInvite() : null;
            updateRegistration(1, viewModelIsJumpInvite);
            // A missing view model or a null value unboxes to false, so the skip button shows.
            boolean viewModelIsJumpInviteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJumpInvite != null ? viewModelIsJumpInvite.get() : null);
            skipButtonVisibility = viewModelIsJumpInviteGet ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeInput, viewModelInvitePhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.skipButton.setVisibility(skipButtonVisibility);
        }
        // The text watcher and listeners are attached only on a full rebind, so once after
        // construction unless invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitClickListener);
            this.skipButton.setOnClickListener(skipClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        com.taldaza.hshn.module_login.ui.InviteCodeActivity.ClickHandler clickHandler = mClickHandler;
        // With no handler set, the click is ignored.
        if (clickHandler == null) {
            return;
        }
        // 1 is the submit button, 2 the skip button.
        if (sourceId == 1) {
            clickHandler.submitInviteCode();
        } else {
            // Any id other than 1 also lands here.
            clickHandler.navigateHome();
        }
    }
}
