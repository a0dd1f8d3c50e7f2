/*
 * Binds a FrameLayout-rooted layout with no variables. mapBindings returns just the root, whose
 * tag is cleared before setRootTag attaches this binding. The dirty flag starts with all 64 bits
 * set; invalidateAll narrows it to 0x1 and requests a rebind, and executeBindings clears it
 * because there is nothing to write.
 */
package com.taldaza.hshn.module_web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WebActivityMainBindingImpl extends WebActivityMainBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings only looks for the root and fills the one slot asked for.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WebActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
