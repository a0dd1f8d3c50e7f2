/*
 * Keeps the text box and the view model's inputContent field in step in both directions. Setting a
 * view model, a change reported by that field, or invalidateAll each raise a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * the field and pushes its text into the box. On a full rebind it also installs the watcher that
 * carries typing back into the field.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;

/**
 * inputContent is two-way: typing writes viewModel.inputContent.
 */
public class MineActivityInputBindingImpl extends MineActivityInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the clear button is found by id, at index 2; the root takes index 0 and the text
        // box index 1, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineActivityInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the observed inputContent field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, 0x1 is the observed field and 0x2 the view
                // model, so 0x4 alone passes both the 0x7 and the 0x4 tests in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 re-reads and re-sets the text on the next bind but skips the watcher
            // block, which tests only 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field or live data marks its own flag (bit = localFieldId).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true lets the base class schedule a rebind for the raised bit; any other
            // property id of the field is ignored.
            return true;
        }
        return false;
    }

    private androidx.databinding.InverseBindingListener inputContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputContent.get(): the typed text goes back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContent);
            // Read once into a local so the null check and the write use the same view model; with
            // no view model or no field, the typed text is dropped.
            com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.taldaza.hshn.common_sdk.callback.databind.StringObservableField field = viewModel.getInputContent();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel viewModel = mViewModel;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelInputContent = null;
        java.lang.String viewModelInputContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.getInputContent();
                }
                // When there is no view model or field, passing null here drops the listener on
                // any earlier field, so that field no longer raises bit 0x1.
                updateRegistration(0, viewModelInputContent);

                if (viewModelInputContent != null) {
                    viewModelInputContentGet = viewModelInputContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After typing, the field echoes the same text back; TextViewBindingAdapter.setText
            // leaves the box alone when the text already matches, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContent, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
