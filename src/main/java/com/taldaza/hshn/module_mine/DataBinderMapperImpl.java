/*
 * Connects the layouts of this module to their generated binding classes and, through
 * collectDependencies, to the mappers of seven other modules. A layout resource id is first turned
 * into a small index by LAYOUT_INDICES; getDataBinder then checks the root view's tag against the
 * expected string for that index and builds the matching binding. getLayoutId runs the other way,
 * from tag string to layout id, using LayoutIds, and convertBrIdToString turns a BR id into its
 * name using BrNames. Both lookup tables sit in nested holder classes, so each is filled on first
 * use of its class.
 */
package com.taldaza.hshn.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.databinding.MineActivityAboutUsBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityAuthResultBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityFaceDetectionBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityFaceIdentifyBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityFansBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityInfoBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityInputBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityIntegralBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityInviteCodeBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityMainBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityRealAuthBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivitySetBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineActivityTestBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineFragmentIntegralListBindingImpl;
import com.taldaza.hshn.module_mine.databinding.MineFragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource to its case in getDataBinder
    private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(15);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as a layout this module does not own.
        LAYOUT_INDICES.put(R.layout.mine_activity_about_us, 1);
        LAYOUT_INDICES.put(R.layout.mine_activity_auth_result, 2);
        LAYOUT_INDICES.put(R.layout.mine_activity_face_detection, 3);
        LAYOUT_INDICES.put(R.layout.mine_activity_face_identify, 4);
        LAYOUT_INDICES.put(R.layout.mine_activity_fans, 5);
        LAYOUT_INDICES.put(R.layout.mine_activity_info, 6);
        LAYOUT_INDICES.put(R.layout.mine_activity_input, 7);
        LAYOUT_INDICES.put(R.layout.mine_activity_integral, 8);
        LAYOUT_INDICES.put(R.layout.mine_activity_invite_code, 9);
        LAYOUT_INDICES.put(R.layout.mine_activity_main, 10);
        LAYOUT_INDICES.put(R.layout.mine_activity_real_auth, 11);
        LAYOUT_INDICES.put(R.layout.mine_activity_set, 12);
        LAYOUT_INDICES.put(R.layout.mine_activity_test, 13);
        LAYOUT_INDICES.put(R.layout.mine_fragment_integral_list, 14);
        LAYOUT_INDICES.put(R.layout.mine_fragment_mine, 15);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, one per dependency module, returned in
        // this order.
        ArrayList<DataBinderMapper> list = new ArrayList<>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_res.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_sdk.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_service.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.library_auth.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.module_login.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry. Ids 0 to 5 here match the BR
        // constants.
        return BrNames.NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids give 0. Example: R.layout.mine_activity_set gives 12, and any id not put in
        // the static block gives 0, which skips straight to the final return null.
        int index = LAYOUT_INDICES.get(layoutId);
        if (index > 0) {
            // The tag is checked before the switch, so every layout this mapper owns needs a
            // tagged root view, whatever its index.
            Object tag = view.getTag();
            if (tag == null) {
                // Thrown as a plain RuntimeException, unlike the IllegalArgumentException thrown
                // for a tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Each case requires the tag to equal the layout name wrapped as layout/..._0, for
            // example layout/mine_activity_fans_0 for index 5; equals is called on the literal, so
            // a tag of another type is rejected with IllegalArgumentException rather than failing
            // at a cast.
            switch (index) {
                case 1:
                    if (!"layout/mine_activity_about_us_0".equals(tag)) {
                        // The message includes the received tag, so a view inflated from a
                        // different layout shows which tag it carried.
                        throw new IllegalArgumentException("The tag for mine_activity_about_us is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityAboutUsBindingImpl(component, view);
                case 2:
                    if (!"layout/mine_activity_auth_result_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_auth_result is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityAuthResultBindingImpl(component, view);
                case 3:
                    if (!"layout/mine_activity_face_detection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_face_detection is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityFaceDetectionBindingImpl(component, view);
                case 4:
                    if (!"layout/mine_activity_face_identify_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_face_identify is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityFaceIdentifyBindingImpl(component, view);
                case 5:
                    if (!"layout/mine_activity_fans_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_fans is invalid. Received: " + tag);
                    }
                    return new MineActivityFansBindingImpl(component, view);
                case 6:
                    if (!"layout/mine_activity_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_info is invalid. Received: " + tag);
                    }
                    return new MineActivityInfoBindingImpl(component, view);
                case 7:
                    if (!"layout/mine_activity_input_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_input is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityInputBindingImpl(component, view);
                case 8:
                    if (!"layout/mine_activity_integral_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_integral is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityIntegralBindingImpl(component, view);
                case 9:
                    if (!"layout/mine_activity_invite_code_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_invite_code is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityInviteCodeBindingImpl(component, view);
                case 10:
                    if (!"layout/mine_activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_main is invalid. Received: " + tag);
                    }
                    return new MineActivityMainBindingImpl(component, view);
                case 11:
                    if (!"layout/mine_activity_real_auth_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_real_auth is invalid. Received: "
                                + tag);
                    }
                    return new MineActivityRealAuthBindingImpl(component, view);
                case 12:
                    if (!"layout/mine_activity_set_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_set is invalid. Received: " + tag);
                    }
                    return new MineActivitySetBindingImpl(component, view);
                case 13:
                    if (!"layout/mine_activity_test_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_activity_test is invalid. Received: " + tag);
                    }
                    return new MineActivityTestBindingImpl(component, view);
                case 14:
                    if (!"layout/mine_fragment_integral_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_fragment_integral_list is invalid. Received: "
                                + tag);
                    }
                    return new MineFragmentIntegralListBindingImpl(component, view);
                case 15:
                    if (!"layout/mine_fragment_mine_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
                    }
                    return new MineFragmentMineBindingImpl(component, view);
                // Not reached: LAYOUT_INDICES holds only the indices 1 to 15, each with its own
                // case.
                default:
                    break;
            }
        }
        // Null means the layout id is not one of this module's fifteen layouts; no exception is
        // thrown for that case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 before the map is touched, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Keys are the same tag strings getDataBinder checks. Example: layout/mine_activity_fans_0
        // gives R.layout.mine_activity_fans, while layout/mine_activity_fans_1 is absent and gives
        // 0.
        Integer id = LayoutIds.IDS.get(tag);
        // Unboxing happens only after the null check, since unboxing a null Integer would throw
        // NullPointerException.
        return id != null ? id : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding: for a known layout it only checks that the first
        // view has a tag, throwing if not, and otherwise returns null. An empty or null array
        // skips the check.
        if (views != null && views.length != 0 && LAYOUT_INDICES.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Holder class: the JVM runs its static block on first access to IDS, so the map is filled
     * only once getLayoutId first looks up a non-null tag.
     */
    private static class LayoutIds {
        /**
         * Capacity 15 matches the fifteen layouts; each key must match the tag literal of the same
         * layout in getDataBinder, or getLayoutId and getDataBinder disagree.
         */
        static final HashMap<String, Integer> IDS = new HashMap<>(15);

        static {
            // Fifteen puts, one per layout in LAYOUT_INDICES; a layout added there without a key
            // here has a binder but no tag-to-id mapping.
            IDS.put("layout/mine_activity_about_us_0", R.layout.mine_activity_about_us);
            IDS.put("layout/mine_activity_auth_result_0", R.layout.mine_activity_auth_result);
            IDS.put("layout/mine_activity_face_detection_0", R.layout.mine_activity_face_detection);
            IDS.put("layout/mine_activity_face_identify_0", R.layout.mine_activity_face_identify);
            IDS.put("layout/mine_activity_fans_0", R.layout.mine_activity_fans);
            IDS.put("layout/mine_activity_info_0", R.layout.mine_activity_info);
            IDS.put("layout/mine_activity_input_0", R.layout.mine_activity_input);
            IDS.put("layout/mine_activity_integral_0", R.layout.mine_activity_integral);
            IDS.put("layout/mine_activity_invite_code_0", R.layout.mine_activity_invite_code);
            IDS.put("layout/mine_activity_main_0", R.layout.mine_activity_main);
            IDS.put("layout/mine_activity_real_auth_0", R.layout.mine_activity_real_auth);
            IDS.put("layout/mine_activity_set_0", R.layout.mine_activity_set);
            IDS.put("layout/mine_activity_test_0", R.layout.mine_activity_test);
            IDS.put("layout/mine_fragment_integral_list_0", R.layout.mine_fragment_integral_list);
            IDS.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
        }
    }

    /**
     * Same holder pattern as LayoutIds: NAMES is filled when convertBrIdToString first runs.
     */
    private static class BrNames {
        /**
         * The keys must equal the BR constants: _all 0, click 1, viewModel 2, clickHandler 3,
         * eventHandler 4, model 5.
         */
        static final SparseArray<String> NAMES = new SparseArray<>(6);

        static {
            // Entries are put in key order 0 to 5; convertBrIdToString returns the stored name, so
            // changing a string here changes the name reported for that id.
            NAMES.put(0, "_all");
            NAMES.put(1, "click");
            NAMES.put(2, "viewModel");
            NAMES.put(3, "clickHandler");
            NAMES.put(4, "eventHandler");
            NAMES.put(5, "model");
        }
    }
}
