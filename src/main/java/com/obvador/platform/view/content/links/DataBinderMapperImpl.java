/*
 * Provides a data-binding mapper with empty tables. getDataBinder therefore returns null for every
 * layout id, getLayoutId returns 0 for every tag and convertBrIdToString returns null for every
 * id. Its real contribution is collectDependencies, which names five other mappers. The
 * data-binding runtime also consults those mappers for layouts this one does not know.
 */
package com.obvador.platform.view.content.links;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIdsByKey = new SparseIntArray(0);

    @Override
    public List
            <DataBinderMapper> collectDependencies() {
        // The list is rebuilt on each call. Adding or removing a module's mapper here changes
        // which layouts can be bound through this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key. Because the table is never filled, the
        // tag check below is never reached and null is returned.
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every non-null tag also yields 0.
        Integer tmpVal = LinkLayoutNames.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LinkLayoutNames {
        static final HashMap<String, Integer> layoutNameToId = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
    }
}
