/*
 * Maps layout resource ids to binding classes for three wishlist layouts, and maps a view tag
 * string back to its layout id. getDataBinder first turns the layout id into a local index through
 * layoutIds. It then checks the root view's tag against the exact tag string that index expects
 * before it constructs the binding. Unknown layout ids yield null, so the mappers returned by
 * collectDependencies can be asked instead. getLayoutId runs the same pairing in reverse through a
 * table that is loaded lazily.
 */
package com.obvador.platform.view.wishlistv3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.wishlistv3.databinding.ItemWishlistNumberOfItemsBinding;
import com.obvador.platform.view.wishlistv3.databinding.ItemWishlistV3Binding;
import com.obvador.platform.view.wishlistv3.databinding.WishlistV3Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index of 1 to 3. SparseIntArray.get returns 0 for a
     * missing key, and the callers treat 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(3);
        layoutIds.put(WishlistLayouts.itemWishlistNumberOfItems, 1);
        layoutIds.put(WishlistLayouts.itemWishlistV3, 2);
        layoutIds.put(WishlistLayouts.wishlistV3View, 3);
    }

    /**
     * Its static table is built only when the class is first touched, which happens in
     * getLayoutId, so a mapper that never resolves tags never builds it.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);
        static {
            tagToLayoutId.put("layout/item_wishlist_number_of_items_0", WishlistLayouts.itemWishlistNumberOfItems);
            tagToLayoutId.put("layout/item_wishlist_v3_0", WishlistLayouts.itemWishlistV3);
            tagToLayoutId.put("layout/wishlist_v3_view_0", WishlistLayouts.wishlistV3View);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.formselection.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag cannot match any expected tag string, so it fails before the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a view with any other tag for this layout id
                    // throws instead of being bound to the wrong class.
                    if ("layout/item_wishlist_number_of_items_0".equals(tag)) {
                        return new ItemWishlistNumberOfItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wishlist_number_of_items is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/item_wishlist_v3_0".equals(tag)) {
                        return new ItemWishlistV3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wishlist_v3 is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/wishlist_v3_view_0".equals(tag)) {
                        return new WishlistV3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wishlist_v3_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null. For a known layout id, only the first view's tag is
        // checked, and null is returned after that check too.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0. For example, "layout/item_wishlist_v3_0" yields
        // WishlistLayouts.itemWishlistV3, while any other string yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
