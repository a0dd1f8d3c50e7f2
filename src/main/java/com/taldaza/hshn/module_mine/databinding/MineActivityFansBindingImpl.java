/*
 * Binds the fans-list layout. An image and a cancel text forward clicks, as source ids 1 and 2, to
 * the activity's ClickProxy. The cancel text's visibility follows the view model's
 * isHideSearchCancel LiveData. The bits are 0x1 for that LiveData, 0x2 for the click handler, 0x4
 * for the view model and 0x8 for a full rebind. Listeners are attached on a full rebind, and the
 * handler is read when a click arrives, so swapping it needs no rebinding.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;
import com.taldaza.hshn.module_mine.listener.ClickListener;

public class MineActivityFansBindingImpl extends MineActivityFansBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are id-only views. Slots 1 and 2 carry click or visibility expressions and
        // are found by tag; with the root, that makes nine slots.
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchFans, 4);
        sViewsWithIds.put(R.id.countText, 5);
        sViewsWithIds.put(R.id.emptyImage, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.mineFansRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public MineActivityFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isHideSearchCancel LiveData, tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.taldaza.hshn.common_res.view.refresh.SmRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. That bit is also part of the visibility mask, so
                // the first pass computes visibility as well.
                mDirtyFlags = 0x8L;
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
            setClickHandler((com.taldaza.hshn.module_mine.ui.activity.MineFansActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.taldaza.hshn.module_mine.ui.activity.MineFansActivity.ClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in neither bind mask, so a new handler writes nothing to the views.
            // Clicks pick up the new handler by reading mClickHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineFansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the LiveData from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field or live data marks its own flag (bit = localFieldId).
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change to the LiveData (field 0) sets 0x1, which the 0xd mask
                    // picks up.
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
        com.taldaza.hshn.module_mine.viewmodel.MineFansViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideSearchCancel = null;
        java.lang.Boolean viewModelIsHideSearchCancelGetValue = null;
        // Starts as 0, which is the value of View.VISIBLE.
        int cancelVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the view model was replaced, or a full
        // rebind was requested.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHideSearchCancel
                    viewModelIsHideSearchCancel = viewModel.isHideSearchCancel();
                }
                // Observes the LiveData as field 0 and moves the observer when the view model
                // changes. LiveData updates reach onFieldChange only after a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelIsHideSearchCancel);

                if (viewModelIsHideSearchCancel != null) {
                    // read viewModel.isHideSearchCancel.getValue()
                    viewModelIsHideSearchCancelGetValue = viewModelIsHideSearchCancel.getValue();
                }
                // safeUnbox turns null into false, so a missing or unset LiveData leaves the text
                // shown. Example: true gives GONE; false or null gives VISIBLE.
                cancelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHideSearchCancelGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full rebind because the listener objects never change;
        // the handler is looked up on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This text view also carries listener 2, so hiding it removes that click target too.
            this.mboundView2.setVisibility(cancelVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Unknown ids fall through with no effect, and a null handler drops the click. Each case
        // copies the handler to a local before the null check.
        switch(sourceId) {
            case 1: {
                com.taldaza.hshn.module_mine.ui.activity.MineFansActivity.ClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.clearSearch();
                }
                break;
            }
            case 2: {
                com.taldaza.hshn.module_mine.ui.activity.MineFansActivity.ClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.clearFocus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
