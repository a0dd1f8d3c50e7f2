/*
 * Binds the profile layout: the user name from the view model's userInfo live data is shown in a
 * text view, and four views pass taps to the MineNavigation handler. Setting either variable or a
 * new userInfo value sets a dirty bit and requests a rebind. executeBindings then reads the flags
 * once, updates the name for bits in 0xd and attaches listeners only on a full refresh (0x8).
 * Views without bindings are found by id and exposed only through the base class fields.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;
import com.taldaza.hshn.module_mine.listener.ClickListener;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map five plain views to slots 6 to 10, and slots 0 to 5 are views carrying binding
        // tags, which gives the 11-slot array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.menuLayout, 7);
        sViewsWithIds.put(R.id.serviceRecyclerView, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.waitingRecyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets headerLayout from slot 1 and settingsIcon from slot 3, both tagged
        // because they take listeners, plus the five views mapped by id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // headerLayout and settingsIcon are tagged views, so their binding tags are cleared here
        // as for the mboundView fields.
        this.headerLayout.setTag(null);
        this.settingsIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the full-refresh bit; 0x2 is the
                // click handler, 0x4 the view model and 0x1 the userInfo live data.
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
        // Returns false for ids other than clickHandler and viewModel, and a value of the wrong
        // type for those ids fails at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, because the handler is read only when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
                    // userInfo is the only registered slot, so this sets bit 0x1.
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
        com.taldaza.hshn.module_mine.viewmodel.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.taldaza.hshn.module_login.data.bean.UserInfoBean> viewModelUserInfo = null;
        com.taldaza.hshn.module_login.data.bean.UserInfoBean viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoUserName = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new userInfo value, a new view model or a full refresh
        // reloads the name, while a click handler change (0x2) alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Registering null when there is no view model drops observation of any previous
                // userInfo.
                updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }
                // Each step checks for null, so a missing view model, live data or value leaves
                // the name null instead of throwing.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().userName
                    viewModelUserInfoUserName = viewModelUserInfoGetValue.getUserName();
                }
        }
        // Listeners are set only on the full refresh, because the mCallback fields are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.headerLayout.setOnClickListener(mCallback1);
            this.settingsIcon.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads mClickHandler at tap time, so a handler set after binding still gets taps and a
        // null handler makes taps do nothing; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openPersonalInfo();
                }
                break;
            }
            case 2: {
                com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openMessages();
                }
                break;
            }
            case 3: {
                com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openSettings();
                }
                break;
            }
            case 4: {
                com.taldaza.hshn.module_mine.ui.fragment.MineFragment.MineNavigation clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openOrderList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
