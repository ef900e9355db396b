/*
 * Resolves a data binding object for the product item layout and lists the binding mappers of
 * other modules that the framework also consults. A layout id is first mapped through sLayoutIds
 * to a local case index. Ids not present map to 0, so getDataBinder returns null and another
 * mapper can handle them. For a known id the view's tag must equal the layout tag string, which is
 * also the key getLayoutId maps back to the same layout id.
 */
package com.obvador.plp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.plp.databinding.PlpItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case index; SparseIntArray.get returns 0 for unknown
     * keys, which the > 0 checks treat as not handled here.
     */
    private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

    static {
        sLayoutIds.put(LayoutIdConstants.productItemView, 1);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
        result.add(new com.obvador.promotion.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag or a different tag string throws rather than returning a binding class
            // built for another layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/product_item_view_0".equals(tag)) {
                        return new PlpItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_item_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before index 0 is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both return 0, meaning no layout is known for that tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutIdMap {

        private LayoutIdMap() {
        }

        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static{
            layoutIds.put("layout/product_item_view_0", LayoutIdConstants.productItemView);
        }
    }
}
