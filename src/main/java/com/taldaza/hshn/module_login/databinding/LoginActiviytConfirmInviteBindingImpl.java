/*
 * Connects the confirm-invite layout to a ConfirmInviteActivity.Handler. The constructor resolves
 * the views, wraps the confirm button in a ClickListener with source id 1, and schedules a first
 * bind. Each setter records its variable, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, and it attaches the listener only on a full
 * rebind. The handler is read when a click arrives, so replacing it never requires the listener to
 * be attached again.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_login.BR;
import com.taldaza.hshn.module_login.R;
import com.taldaza.hshn.module_login.listener.ClickListener;

/**
 * Binds the confirm-invite layout: the confirm button calls the handler's submitBind. The
 * inviter's details are filled in by the activity.
 */
public class LoginActiviytConfirmInviteBindingImpl extends LoginActiviytConfirmInviteBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the confirm
     * button) are found by their binding tags instead, which is why they are absent from this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    // Bits: 0x1 handler, 0x2 view model, 0x4 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActiviytConfirmInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the confirm button, and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActiviytConfirmInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in this layout is observed. The casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.taldaza.hshn.common_res.view.image.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view.
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, so the all-ones initial value becomes
        // just the full-rebind bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The layout variable named click is routed to setEventHandler.
        if (BR.click == variableId) {
            setEventHandler((com.taldaza.hshn.module_login.ui.ConfirmInviteActivity.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.taldaza.hshn.module_login.ui.ConfirmInviteActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the click variable changed; the views are only
        // updated later, in executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.taldaza.hshn.module_login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (the local field count is 0), so no field change can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setter that runs during the bind sets a bit for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. The handler and view-model bits are cleared
        // without touching any view, because neither variable is read here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is copied to a local so a concurrent setEventHandler cannot null it between
        // the check and the call. With no handler the click is dropped. sourceId is ignored
        // because only one listener exists.
        com.taldaza.hshn.module_login.ui.ConfirmInviteActivity.Handler handler = mHandler;
        if (handler != null) {
            handler.submitBind();
        }
    }
}
