/*
 * Wraps the face-identify layout. The constructor finds the root and the four id-only views, then
 * runs the same dirty-flag cycle as the other bindings, even though there are no variables or
 * observed fields. The cycle exists only to honour ViewDataBinding's contract: pending work is
 * reported until a pass has run.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.R;

/**
 * This layout has no variables or expressions. The binding only exposes its views.
 */
public class MineActivityFaceIdentifyBindingImpl extends MineActivityFaceIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the views reached by id. Slot 0 is the root, so mapBindings is told
        // five slots.
        sViewsWithIds.put(R.id.guideView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityFaceIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityFaceIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange having nothing to mark.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // Every id reports success, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no flag to set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound. Clearing the flags is what makes hasPendingBindings return false.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
