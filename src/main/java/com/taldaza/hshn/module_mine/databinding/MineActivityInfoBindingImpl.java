/*
 * Shows the user's name, sex and area from three observable fields of the view model bound as
 * click. Each field is registered as its own local field, so a change to one sets only its bit,
 * and the next pass rewrites only that field's text view. Replacing the model, or a full rebind,
 * rewrites all three. The bits are 0x1 name, 0x2 sex, 0x4 area, 0x8 model and 0x10 full rebind.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldaza.hshn.module_mine.BR;
import com.taldaza.hshn.module_mine.R;

public class MineActivityInfoBindingImpl extends MineActivityInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are id-only rows. Slots 1 to 3 are the three bound text views found by tag;
        // with the root at slot 0, that makes ten slots.
        sViewsWithIds.put(R.id.inviteBind, 4);
        sViewsWithIds.put(R.id.modifyNickName, 5);
        sViewsWithIds.put(R.id.realAuth, 6);
        sViewsWithIds.put(R.id.selectArea, 7);
        sViewsWithIds.put(R.id.selectSex, 8);
        sViewsWithIds.put(R.id.userHead, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed field: name is 0, sex is 1 and area is 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is in all three masks, so the first pass fills every
                // text.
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
        if (BR.click == variableId) {
            setClick((com.taldaza.hshn.module_mine.viewmodel.MineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.taldaza.hshn.module_mine.viewmodel.MineInfoViewModel Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model causes all three fields to be re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field or live data marks its own flag (bit = localFieldId).
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change to the area field (local field 2) sets 1L << 2 = 0x4,
                    // which only the 0x1c mask includes.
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
        com.taldaza.hshn.module_mine.viewmodel.MineInfoViewModel click = mClick;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField clickUserName = null;
        com.taldaza.hshn.common_sdk.callback.databind.IntObservableField clickUserSex = null;
        com.taldaza.hshn.common_sdk.callback.databind.StringObservableField clickUserArea = null;
        java.lang.String clickUserNameGet = null;
        // The default 0 maps to the empty text when the model or the sex field is null.
        int clickUserSexGet = 0;
        java.lang.String clickUserAreaGet = null;

        // 0x19 is 0x1 | 0x8 | 0x10: the name field changed, the model was replaced, or a full
        // rebind was requested. The sex and area masks replace 0x1 with 0x2 and 0x4.
        if ((dirtyFlags & 0x19L) != 0) {

                if (click != null) {
                    // read click.userName
                    clickUserName = click.getUserName();
                }
                // Registering again on each pass moves the listener to the current model's field,
                // so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, clickUserName);

                if (clickUserName != null) {
                    clickUserNameGet = clickUserName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (click != null) {
                    // read click.userSex
                    clickUserSex = click.getUserSex();
                }
                updateRegistration(1, clickUserSex);

                if (clickUserSex != null) {
                    clickUserSexGet = clickUserSex.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (click != null) {
                    // read click.userArea
                    clickUserArea = click.getUserArea();
                }
                updateRegistration(2, clickUserArea);

                if (clickUserArea != null) {
                    clickUserAreaGet = clickUserArea.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or null name field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clickUserNameGet);
        }
        // Worked example: the sex field changing to 2 sets bit 0x2, so only this block runs.
        // mboundView2 then shows the second label, while the name and area texts stay untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            // 1 man, 2 woman, anything else not set
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clickUserSexGet == 1 ? "男" : clickUserSexGet == 2 ? "女" : "");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The area text follows the same null rule as the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clickUserAreaGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
