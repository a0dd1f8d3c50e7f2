/*
 * Binds the points list layout: a text view is made visible or gone from the view model's dataSize
 * Boolean live data. The refresh layout and list are only located and handed to the base class. A
 * change to the view model, to dataSize or a full refresh sets a dirty bit, and executeBindings
 * then reapplies the visibility.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;

public class MineFragmentIntegralListBindingImpl extends MineFragmentIntegralListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout and list have ids but no binding expressions, so they are mapped by
        // id to slots 2 and 3, while slots 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.integralRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MineFragmentIntegralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentIntegralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to integralRecyclerView and slot 2 to refreshLayout, matching the indices
        // put into sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; 0x2 marks the view model and 0x1 the dataSize
                // live data.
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
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
                    // Only slot 0, dataSize, is registered, so this yields bit 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataSize = null;
        java.lang.Boolean viewModelDataSizeGetValue = null;
        // Starts at 0 but is only used inside the 0x7 checks, where it is always recomputed first.
        int emptyVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataSize
                    viewModelDataSize = viewModel.getDataSize();
                }
                // Passing null when there is no view model stops observing any earlier dataSize.
                updateLiveDataRegistration(0, viewModelDataSize);

                // A missing view model, live data or value leaves the Boolean null, and safeUnbox
                // turns null into false, so the text is GONE and only an explicit true shows it.
                if (viewModelDataSize != null) {
                    viewModelDataSizeGetValue = viewModelDataSize.getValue();
                }
                // dataSize is true for an empty first page
                emptyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSizeGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x7 covers every bit this binding uses, so any dirty change rewrites the visibility; for
        // example, a new dataSize value sets 0x1 and reaches this line.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(emptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
