/*
 * Binds a layout whose only mapped view is a root ConstraintLayout. It declares no variables and
 * observes no fields, so each rebind only clears its single dirty bit. invalidateAll sets that bit
 * and requests a pass; executeBindings clears it again.
 */
package com.taldaza.hshn.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginActivityOneKeyBindingImpl extends LoginActivityOneKeyBinding  {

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
    // Field for all set bits. Initialised to -1 for data-bound until first
    // binding update.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityOneKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root; no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoginActivityOneKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind; no view depends on data.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, every notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing to write; clearing the bit makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
