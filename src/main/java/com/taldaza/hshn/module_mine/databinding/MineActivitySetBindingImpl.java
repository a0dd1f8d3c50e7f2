/*
 * Binds the settings layout. One text view shows the view model's cache size string, and five
 * clickable views pass taps to the ProxyClick handler. Setters and live data changes set bits in
 * mDirtyFlags and ask for a rebind; executeBindings then takes and clears those bits and updates
 * only the views they cover. Click listeners are attached once, on the full refresh that the
 * constructor requests through invalidateAll.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;
import com.taldaza.hshn.module_mine.listener.ClickListener;

public class MineActivitySetBindingImpl extends MineActivitySetBinding implements ClickListener.ClickCallback {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public MineActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array: index 0 is the root
        // LinearLayout and 1 to 6 are the tagged children. No id map is used because sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 is the cacheSizeString live data
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: every mask in
                // executeBindings (0xd and 0x8) includes it.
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
        // Unknown ids return false and leave both variables untouched, while a value of the wrong
        // type for a known id fails at the cast.
        if (BR.click == variableId) {
            setClick((com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click handler. No mask in executeBindings tests it, because the
            // handler is only read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model and is part of the 0xd mask that reloads the cache size
            // text.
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
                    // Only slot 0 is registered, so this sets bit 0x1, which the 0xd mask also
                    // covers.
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
            // Copying and zeroing under the lock means that a change arriving during the update
            // sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldaza.hshn.module_mine.viewmodel.MineSetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSizeString = null;
        java.lang.String viewModelCacheSizeStringGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new cacheSizeString value, a new view model or a full refresh.
        // For example, a setViewModel call alone gives 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSizeString
                    viewModelCacheSizeString = viewModel.getCacheSizeString();
                }
                // Registering null when viewModel is null drops the earlier observation, so a
                // replaced view model no longer drives this text.
                updateLiveDataRegistration(0, viewModelCacheSizeString);

                if (viewModelCacheSizeString != null) {
                    viewModelCacheSizeStringGetValue = viewModelCacheSizeString.getValue();
                }
        }
        // Only a full refresh attaches listeners, since the mCallback fields are final and
        // rebinding them later would change nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // mboundView4 is the cache size text and takes no listener, so callback ids 4 and 5 go
            // to views 5 and 6.
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCacheSizeStringGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case copies mClick to a local and skips the call when it is null, so taps before
        // setClick do nothing, and a handler set later is picked up on the next tap.
        switch(sourceId) {
            case 1: {
                com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.openAboutUs();
                }
                break;
            }
            case 2: {
                com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.openUserExplain();
                }
                break;
            }
            case 3: {
                com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.cleanCache();
                }
                break;
            }
            case 4: {
                com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.openUserAgreement();
                }
                break;
            }
            case 5: {
                com.taldaza.hshn.module_mine.ui.activity.MineSetActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
