/*
 * Maps the news module's four layouts to their binding classes. getDataBinder looks the layout id
 * up in LAYOUT_INDICES, checks that the root view's tag names the matching layout variant, and
 * constructs the binding. getLayoutId goes the other way, from tag to layout id, through
 * LayoutIds. collectDependencies lists the mappers of other modules and libraries so that their
 * layouts can be resolved as well.
 */
package com.taldaza.hshn.module_news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_news.databinding.NewsActivityMainBindingImpl;
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewBindingImpl;
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewsBindingImpl;
import com.taldaza.hshn.module_news.databinding.NewsFragmentNewsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means the layout
     * is not one of these four.
     */
    private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(4);

    static {
        LAYOUT_INDICES.put(R.layout.news_activity_main, 1);
        LAYOUT_INDICES.put(R.layout.news_fragment_new, 2);
        LAYOUT_INDICES.put(R.layout.news_fragment_news, 3);
        LAYOUT_INDICES.put(R.layout.news_fragment_news_list, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_res.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_sdk.DataBinderMapperImpl());
        list.add(new com.taldaza.hshn.common_service.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name here, and every other id gives null.
        return id == 0 ? "_all" : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, and the method returns null without reading the view's
        // tag.
        int index = LAYOUT_INDICES.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            // A view of one of these layouts without a tag cannot be checked, so this is an error
            // and not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (index) {
                case 1:
                    // The tag must be the exact variant string: the tag
                    // "layout/news_activity_main_0" with layout id news_activity_main passes,
                    // while any other tag throws with the received value in the message.
                    if (!"layout/news_activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_activity_main is invalid. Received: " + tag);
                    }
                    return new NewsActivityMainBindingImpl(component, view);
                case 2:
                    if (!"layout/news_fragment_new_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_fragment_new is invalid. Received: " + tag);
                    }
                    return new NewsFragmentNewBindingImpl(component, view);
                case 3:
                    if (!"layout/news_fragment_news_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_fragment_news is invalid. Received: " + tag);
                    }
                    return new NewsFragmentNewsBindingImpl(component, view);
                case 4:
                    if (!"layout/news_fragment_news_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for news_fragment_news_list is invalid. Received: "
                                + tag);
                    }
                    return new NewsFragmentNewsListBindingImpl(component, view);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same no-match value used with LAYOUT_INDICES.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIds.IDS.get(tag);
        return id != null ? id : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null in every case, and its only effect is the tag check on views[0] for these
        // four layouts.
        if (views != null && views.length != 0 && LAYOUT_INDICES.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    private static class LayoutIds {
        /**
         * Keys are the same tag strings that getDataBinder compares against, so both lookups agree
         * on each layout.
         */
        static final HashMap<String, Integer> IDS = new HashMap<>(4);

        static {
            IDS.put("layout/news_activity_main_0", R.layout.news_activity_main);
            IDS.put("layout/news_fragment_new_0", R.layout.news_fragment_new);
            IDS.put("layout/news_fragment_news_0", R.layout.news_fragment_news);
            IDS.put("layout/news_fragment_news_list_0", R.layout.news_fragment_news_list);
        }
    }
}
