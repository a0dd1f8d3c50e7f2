/*
 * Wires one tap target on the points screen to the rule handler. The constructor finds seven
 * views, creates one click listener tagged with source id 1 and schedules a full bind. The first
 * executeBindings attaches that listener to mboundView1. A tap arrives in onItemClick, which looks
 * up the handler current at that moment and calls openIntegralRule. The view model is only stored
 * and announced; no view reads from it.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;
import com.taldaza.hshn.module_mine.listener.ClickListener;

public class MineActivityIntegralBindingImpl extends MineActivityIntegralBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id at indexes 2 to 6; index 0 is the root and index 1 the tapped
        // text, giving mapBindings its 7 slots.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.integralNumber, 3);
        sViewsWithIds.put(R.id.integralViewPager, 4);
        sViewsWithIds.put(R.id.suspensionBg, 5);
        sViewsWithIds.put(R.id.xTabLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public MineActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[5]
            , (com.androidkun.xtablayout.XTabLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.eventHandler == variableId) {
            setEventHandler((com.taldaza.hshn.module_mine.ui.activity.MineIntegralActivity.IntegralRuleHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.taldaza.hshn.module_mine.ui.activity.MineIntegralActivity.IntegralRuleHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 is raised, but executeBindings only acts on 0x4, so this rebind changes no
            // view; the new handler is simply picked up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (bit 0x4) attaches the listener; a later setViewModel (0x2) or
        // setEventHandler (0x1) leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.taldaza.hshn.module_mine.ui.activity.MineIntegralActivity.IntegralRuleHandler eventHandler = mEventHandler;
                // With no handler set, a tap does nothing; any other source id falls through the
                // switch untouched.
                if (eventHandler != null) {
                    eventHandler.openIntegralRule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
