/*
 * Shows and edits the view model's agreement flag, user name and ID number. Each of the three
 * observable fields owns one dirty bit (0x1, 0x2, 0x4), the view model owns 0x8 and a full rebind
 * owns 0x10. A field or view model change raises its bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and re-reads only the fields whose mask matches,
 * re-registering each so its next change raises its bit again. On a full rebind it also installs
 * the two watchers that send typed text back into the fields.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;

/**
 * The name and ID number inputs are two-way; the read icon follows isReadAgreement.
 */
public class MineActivityRealAuthBindingImpl extends MineActivityRealAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id at indexes 4 to 8; the root is index 0, and the two inputs
        // and the read icon take 1 to 3, so mapBindings gets 9 slots.
        sViewsWithIds.put(R.id.readIconLayer, 4);
        sViewsWithIds.put(R.id.agreementText, 5);
        sViewsWithIds.put(R.id.commitAuth, 6);
        sViewsWithIds.put(R.id.identifyBackImage, 7);
        sViewsWithIds.put(R.id.identifyFrontImage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MineActivityRealAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityRealAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed field: 0 for isReadAgreement, 1 for userName
        // and 2 for userIdentifyNo.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, since 0x19, 0x1a, 0x1c and 0x10 all
                // contain it.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model re-reads every field, but the
            // watchers, tested with 0x10 alone, stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field or live data marks its own flag (bit = localFieldId).
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a change to userName in slot 1 gives 1L << 1 = 0x2, which only
                    // the 0x1a mask matches.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserName.get(): the typed text goes back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Taken once into a local so the check and the write see the same view model; with
            // none set, or no field, the typed name is dropped.
            com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.taldaza.hshn.common_sdk.callback.databind.StringObservableField field = viewModel.getUserName();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserIdentifyNo.get(): the typed text goes back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Follows the same path as the name input but writes into userIdentifyNo; a change
            // there raises 0x4 and redraws only the ID number text.
            com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.taldaza.hshn.common_sdk.callback.databind.StringObservableField field = viewModel.getUserIdentifyNo();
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
        com.taldaza.hshn.module_mine.viewmodel.MineRealAuthViewModel viewModel = mViewModel;
        com.taldaza.hshn.common_sdk.callback.databind.BooleanObservableField viewModelIsReadAgreement = null;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelUserName = null;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField viewModelUserIdentifyNo = null;
        boolean viewModelIsReadAgreementGet = false;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelUserIdentifyNoGet = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReadAgreement
                    viewModelIsReadAgreement = viewModel.isReadAgreement();
                }
                // When the view model or field is missing, this null argument drops the listener
                // on any earlier field, so a replaced view model stops raising 0x1.
                updateRegistration(0, viewModelIsReadAgreement);

                if (viewModelIsReadAgreement != null) {
                    viewModelIsReadAgreementGet = viewModelIsReadAgreement.get();
                }
        }
        // 0x1a is 0x2 | 0x8 | 0x10, meaning a new name, a new view model or a full rebind; a
        // change in the agreement flag alone skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // 0x1c is 0x4 | 0x8 | 0x10, the same rule applied to the ID number field.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userIdentifyNo
                    viewModelUserIdentifyNo = viewModel.getUserIdentifyNo();
                }
                updateRegistration(2, viewModelUserIdentifyNo);

                if (viewModelUserIdentifyNo != null) {
                    viewModelUserIdentifyNoGet = viewModelUserIdentifyNo.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boolean defaults to false when the view model or field is null, so the icon
            // shows the grey color resource until the flag reads true.
            this.mboundView3.setImageResource(viewModelIsReadAgreementGet ? R.color.colorPrimary : R.color.public_C2C2C2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Typing comes back here as a change in userName; TextViewBindingAdapter.setText skips
            // the view when the text already matches, so the echo does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserIdentifyNoGet);
        }
        // Watchers are installed only on a full rebind, not on every field or view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
