/*
 * Fills WebActivityWebBinding for a LinearLayout root. mapBindings gathers the root and the two
 * id-mapped views, and the private constructor casts them into the parent's fields. With no
 * variables, the rest only sets, reads and clears one dirty flag around a rebind that binds
 * nothing.
 */
package com.taldaza.hshn.module_web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WebActivityWebBindingImpl extends WebActivityWebBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slot positions in the bindings array, statusBar at 1 and webContent at
        // 2. That is why the public constructor asks mapBindings for 3: these two plus the root at
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldaza.hshn.module_web.R.id.statusBar, 1);
        sViewsWithIds.put(com.taldaza.hshn.module_web.R.id.webContent, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (android.widget.LinearLayout) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // It reads under the same lock that invalidateAll and executeBindings write under, so a
        // flag set on another thread is seen.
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
