/*
 * Keeps the name TextView showing the view model's face-detection tip string. setViewModel and
 * changes to the tip field set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits, rereads the tip through the view model, registers it as local field
 * 0 so its later changes come back through onFieldChange, and sets the text.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.R;
import com.taldaza.hshn.module_mine.BR;

public class MineActivityFaceDetectionBindingImpl extends MineActivityFaceDetectionBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the preview needs an id entry; the name view takes slot 1 without one, and
        // mapBindings fills 3 slots with the root in slot 0.
        sViewsWithIds.put(R.id.surfaceView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityFaceDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineActivityFaceDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.netease.nis.alivedetected.NISCameraPreview) bindings[2]
            );
        this.name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full refresh; it falls inside the 0x7 mask in
                // executeBindings, so the tip is reread and the text set even if neither input
                // changed.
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
        // Only BR.viewModel (2) is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineFaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineFaceDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, so the next executeBindings reads
            // the tip from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceDetectionTip((com.taldaza.hshn.common_sdk.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaceDetectionTip(com.taldaza.hshn.common_sdk.callback.databind.StringObservableField ViewModelFaceDetectionTip, int fieldId) {
        // Only a change reported with BR._all (0) marks bit 0x1; other field ids return false and
        // leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_mine.viewmodel.MineFaceDetectionViewModel viewModel = mViewModel;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelFaceDetectionTip = null;
        java.lang.String viewModelFaceDetectionTipGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceDetectionTip
                        viewModelFaceDetectionTip = viewModel.getFaceDetectionTip();
                    }
                    // Runs even when the tip is null, which drops any listener left on the
                    // previous field; a non-null field gets a listener tied to local field 0.
                    updateRegistration(0, viewModelFaceDetectionTip);


                    if (viewModelFaceDetectionTip != null) {
                        // read viewModel.faceDetectionTip.get()
                        viewModelFaceDetectionTipGet = viewModelFaceDetectionTip.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel(null) gives dirty bits 0x2, both tip values stay null, and the
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelFaceDetectionTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.faceDetectionTip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
