/*
 * Turns a layout id or layout tag into the matching search-module binding. layoutIds narrows the
 * layout id to a local index, and the root view's tag confirms the layout before a binding is
 * built. LayoutTags gives the reverse lookup from tag string to layout id. collectDependencies
 * names six other mappers to be consulted alongside this one.
 */
package com.obvador.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.search.databinding.ActionbarSearchComponentBindingImpl;
import com.obvador.search.databinding.ActivitySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these two.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(SearchLayoutIds.ACTIONBAR_SEARCH_COMPONENT, 1);
        layoutIds.put(SearchLayoutIds.ACTIVITY_SEARCH, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        var result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        var localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layout ids fall through to null; a known id whose view has no tag, or a
        // different tag, throws.
        if (localizedLayoutId > 0) {
            final var tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case 1: {
                    // Example: layout id ACTIONBAR_SEARCH_COMPONENT gives index 1, and only the
                    // tag layout/actionbar_search_component_0 yields a binding; any other tag
                    // throws IllegalArgumentException.
                    if ("layout/actionbar_search_component_0".equals(tag)) {
                        return new ActionbarSearchComponentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for actionbar_search_component is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for activity_search is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }

        var localizedLayoutId = layoutIds.get(layoutId);
        // For several root views this mapper builds no binding. It returns null on every path and
        // only checks that the first view is tagged when the layout is one of its own.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;

    }

    @Override
    public String convertBrIdToString(int localId) {
        // The search module declares no variable names of its own; the merged mapper asks its
        // other modules.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in LayoutTags, gives 0.
        if (tag == null) {
            return 0;
        }

        var tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Keeping the map in a nested class means it is built only when getLayoutId first touches it.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            tagToLayoutId.put("layout/actionbar_search_component_0", SearchLayoutIds.ACTIONBAR_SEARCH_COMPONENT);
            tagToLayoutId.put("layout/activity_search_0", SearchLayoutIds.ACTIVITY_SEARCH);
        }
    }
}
