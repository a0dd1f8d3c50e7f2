/*
 * Finds the binding class for an inflated login-module layout: the layout id picks a case, and the
 * root view's tag must name that same layout, or binding fails loudly. It also turns tags back
 * into layout ids and variable ids into names. The base-adapters mapper is listed as a dependency,
 * so layouts this mapper does not know can be served there. A new layout in this module needs
 * matching entries in the index table, the switch and the tag table.
 */
package com.taldaza.hshn.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_login.databinding.LoginActivityInviteCodeBindingImpl;
import com.taldaza.hshn.module_login.databinding.LoginActivityMainBindingImpl;
import com.taldaza.hshn.module_login.databinding.LoginActivityOneKeyBindingImpl;
import com.taldaza.hshn.module_login.databinding.LoginActivityStartBindingImpl;
import com.taldaza.hshn.module_login.databinding.LoginActiviytConfirmInviteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to switch case; the tag table below must list the same five layouts.
     */
    private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(5);

    static {
        // Indices start at 1: SparseIntArray.get returns 0 for a layout of another module.
        LAYOUT_INDICES.put(R.layout.login_activity_invite_code, 1);
        LAYOUT_INDICES.put(R.layout.login_activity_main, 2);
        LAYOUT_INDICES.put(R.layout.login_activity_one_key, 3);
        LAYOUT_INDICES.put(R.layout.login_activity_start, 4);
        LAYOUT_INDICES.put(R.layout.login_activiyt_confirm_invite, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The shared base-adapters mapper handles bindings outside this module.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // An id with no entry, e.g. 7, gives null.
        return BrNames.NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module gives 0 here, skips the switch and returns null.
        int index = LAYOUT_INDICES.get(layoutId);
        if (index > 0) {
            // The inflated root carries a tag naming its layout, such as
            // "layout/login_activity_main_0".
            Object tag = view.getTag();
            if (tag == null) {
                // An untagged root cannot be matched to a layout, so this is a hard failure.
                throw new RuntimeException("view must have a tag");
            }
            // Case 2 accepts only the main layout's tag; any other tag throws rather than building
            // a binding of the wrong class.
            switch (index) {
                case 1:
                    if ("layout/login_activity_invite_code_0".equals(tag)) {
                        return new LoginActivityInviteCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_invite_code is invalid. Received: " + tag);
                case 2:
                    if ("layout/login_activity_main_0".equals(tag)) {
                        return new LoginActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/login_activity_one_key_0".equals(tag)) {
                        return new LoginActivityOneKeyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_one_key is invalid. Received: " + tag);
                case 4:
                    if ("layout/login_activity_start_0".equals(tag)) {
                        return new LoginActivityStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_start is invalid. Received: " + tag);
                case 5:
                    if ("layout/login_activiyt_confirm_invite_0".equals(tag)) {
                        return new LoginActiviytConfirmInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activiyt_confirm_invite is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several roots, so this only checks the first view's tag and otherwise
        // returns null.
        if (views != null && views.length != 0 && LAYOUT_INDICES.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags map to 0, meaning no layout of this module.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIds.IDS.get(tag);
        return id != null ? id : 0;
    }

    /**
     * Tag to layout id, the reverse of the tags checked in getDataBinder.
     */
    private static class LayoutIds {
        static final HashMap<String, Integer> IDS = new HashMap<>(5);

        static {
            IDS.put("layout/login_activity_invite_code_0", R.layout.login_activity_invite_code);
            IDS.put("layout/login_activity_main_0", R.layout.login_activity_main);
            IDS.put("layout/login_activity_one_key_0", R.layout.login_activity_one_key);
            IDS.put("layout/login_activity_start_0", R.layout.login_activity_start);
            IDS.put("layout/login_activiyt_confirm_invite_0", R.layout.login_activiyt_confirm_invite);
        }
    }

    /**
     * Variable id to name for convertBrIdToString; entries must match BR.
     */
    private static class BrNames {
        static final SparseArray<String> NAMES = new SparseArray<>(4);

        static {
            NAMES.put(BR._all, "_all");
            NAMES.put(BR.click, "click");
            NAMES.put(BR.clickHandler, "clickHandler");
            NAMES.put(BR.viewModel, "viewModel");
        }
    }
}
