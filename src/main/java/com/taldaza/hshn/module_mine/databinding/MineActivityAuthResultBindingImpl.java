/*
 * Drives the auth-result page from the view model's type field. setModel and any change to that
 * field set dirty bits and request a rebind. executeBindings then re-reads model.type, keeps a
 * change listener registered on it, and writes the success image, text and empty tip when the
 * value is 0. The bits are 0x1 for the type field, 0x2 for the model and 0x4 for a full rebind,
 * and every pass checks all three.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;

/**
 * Binds model.type: type 0 renders the success state on its own.
 */
public class MineActivityAuthResultBindingImpl extends MineActivityAuthResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are views reached only by id. Slots 1 to 3 carry layout expressions and are
        // found by tag; with the root at slot 0, that makes seven slots.
        sViewsWithIds.put(R.id.closePage, 4);
        sViewsWithIds.put(R.id.cancelAuth, 5);
        sViewsWithIds.put(R.id.reAuth, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityAuthResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityAuthResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed model.type, tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authResultImage.setTag(null);
        this.authResultText.setTag(null);
        this.authResultTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the full-rebind bit alone.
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
        if (BR.model == variableId) {
            setModel((com.taldaza.hshn.module_mine.viewmodel.MineAuthResultVIewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the base's abstract setter. It sets bit 0x2 so the next pass re-reads model.type
     * from the new model.
     */
    public void setModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineAuthResultVIewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field or live data marks its own flag (bit = localFieldId).
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change to the type field (local field 0) sets 1L << 0 = 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Notifications for a specific property id are ignored; only whole-object changes count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_mine.viewmodel.MineAuthResultVIewModel model = mModel;
        com.taldaza.hshn.common_sdk.callback.databind.IntObservableField modelType = null;
        // Starts at -1 so that a null model or a null type field skips the success branch.
        int modelTypeGet = -1;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                // Registers again on every pass, so the listener follows the type field of
                // whichever model is current. A null argument leaves nothing observed.
                updateRegistration(0, modelType);

                if (modelType != null) {
                    // read model.type.get()
                    modelTypeGet = modelType.get();
                }
        }
        // Type 0 comes from a check that has just passed, so the page shows success without a request;
        // other types are filled in by the activity once examine-info answers.
        if ((dirtyFlags & 0x7L) != 0 && modelTypeGet == 0) {

            // Example: a model whose type holds 0 sets the success drawable and the
            // completed-status string, and empties the tip. A value of 2, or the default -1,
            // leaves all three views as they were.
            this.authResultImage.setImageResource(R.drawable.mine_auth_success);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResultText, this.authResultText.getResources().getString(R.string.mine_info_auth_status_complete));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResultTip, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
