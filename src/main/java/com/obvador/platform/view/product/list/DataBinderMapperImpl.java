/*
 * Maps inflated views of this module's layouts to their binding classes. A layout resource id is
 * first turned into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag
 * is then checked against the one expected tag for that layout, and only a match creates the
 * binding: a listed layout with a wrong or missing tag throws, and an unlisted layout gives null.
 * getLayoutId runs the other way, from a tag string back to a layout id, through a separate map,
 * and collectDependencies names the mappers of other modules that sit alongside this one.
 */
package com.obvador.platform.view.product.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.list.databinding.AddToCartRequestDetailsButtonBinding;
import com.obvador.platform.view.product.list.databinding.CheckBoxFilterItemBinding;
import com.obvador.platform.view.product.list.databinding.FilterChipBinding;
import com.obvador.platform.view.product.list.databinding.FiltersMultiSelectionDetailBinding;
import com.obvador.platform.view.product.list.databinding.FiltersViewBinding;
import com.obvador.platform.view.product.list.databinding.ItemFilterMultiSelectionBinding;
import com.obvador.platform.view.product.list.databinding.ProductListBinding;
import com.obvador.platform.view.product.list.databinding.ItemListingBindingImpl;
import com.obvador.platform.view.product.list.databinding.ProductListScreenBinding;
import com.obvador.platform.view.product.list.databinding.RangeFilterItemBinding;
import com.obvador.platform.view.product.list.databinding.SwitchFilterItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
     * getDataBinder a 0 can mean the layout is not listed here.
     */
    private static final int LAYOUT_ADDTOCARTREQUESTDETAILSBUTTONVIEW = 1;

    private static final int LAYOUT_FILTERSMULTISELECTIONDETAILVIEW = 2;

    private static final int LAYOUT_FILTERSVIEW = 3;

    private static final int LAYOUT_ITEMFILTERMULTISELECTION = 4;

    private static final int LAYOUT_ITEMFILTERMULTISELECTIONITEM = 5;

    private static final int LAYOUT_ITEMFILTERMULTISELECTIONITEMDETAIL = 6;

    private static final int LAYOUT_ITEMFILTERPRICE = 7;

    private static final int LAYOUT_ITEMFILTERTOGGLE = 8;

    private static final int LAYOUT_ITEMLISTING = 9;

    private static final int LAYOUT_PRODUCTLISTVIEW = 10;

    private static final int LAYOUT_TOOLBARSORTFILTER = 11;

    /**
     * Capacity 11 matches the eleven entries put below; keys are R.layout ids and values are the
     * local numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each layout id gets its own local number; two layouts sharing a number would be sent to
        // the same switch case and checked against the wrong tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_cart_request_details_button_view, LAYOUT_ADDTOCARTREQUESTDETAILSBUTTONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_multi_selection_detail_view, LAYOUT_FILTERSMULTISELECTIONDETAILVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_view, LAYOUT_FILTERSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multi_selection, LAYOUT_ITEMFILTERMULTISELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multi_selection_item, LAYOUT_ITEMFILTERMULTISELECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multi_selection_item_detail, LAYOUT_ITEMFILTERMULTISELECTIONITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_price, LAYOUT_ITEMFILTERPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_toggle, LAYOUT_ITEMFILTERTOGGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing, LAYOUT_ITEMLISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_view, LAYOUT_PRODUCTLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sort_filter, LAYOUT_TOOLBARSORTFILTER);
    }

    /**
     * Builds a new list of ten mappers, from the data binding base adapters and other modules,
     * with fresh instances on every call; the initial capacity of 10 matches that count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies(
    ) {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.addtowishlistv3.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.formselection.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.sort.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: a view inflated from item_filter_price with tag layout/item_filter_price_0 looks up
     * 7, lands in the LAYOUT_ITEMFILTERPRICE case and gets a new RangeFilterItemBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
              int layoutId) {
        // Any layout id missing from the table yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked only for listed layouts, so an untagged view from a layout not
            // listed here still reaches the null return instead of throwing.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Calling equals on the string literal compares against the Object tag without a cast,
            // and a non-String tag simply fails the match.
            switch(localizedLayoutId) {
                case  LAYOUT_ADDTOCARTREQUESTDETAILSBUTTONVIEW: {
                    if ("layout/add_to_cart_request_details_button_view_0".equals(tag)) {
                        return new AddToCartRequestDetailsButtonBinding(bindingComponent, view);
                    }
                    // A listed layout whose tag differs, for example one ending in _1, throws
                    // instead of returning null, and the message carries the tag received.
                    throw new IllegalArgumentException("The tag for add_to_cart_request_details_button_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERSMULTISELECTIONDETAILVIEW: {
                    if ("layout/filters_multi_selection_detail_view_0".equals(tag)) {
                        return new FiltersMultiSelectionDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filters_multi_selection_detail_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERSVIEW: {
                    if ("layout/filters_view_0".equals(tag)) {
                        return new FiltersViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filters_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERMULTISELECTION: {
                    if ("layout/item_filter_multi_selection_0".equals(tag)) {
                        return new ItemFilterMultiSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_multi_selection is invalid. Received: " + tag);
                }
                // The binding class need not share the layout's name: this layout is bound with
                // FilterChipBinding.
                case  LAYOUT_ITEMFILTERMULTISELECTIONITEM: {
                    if ("layout/item_filter_multi_selection_item_0".equals(tag)) {
                        return new FilterChipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_multi_selection_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERMULTISELECTIONITEMDETAIL: {
                    if ("layout/item_filter_multi_selection_item_detail_0".equals(tag)) {
                        return new CheckBoxFilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_multi_selection_item_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERPRICE: {
                    if ("layout/item_filter_price_0".equals(tag)) {
                        return new RangeFilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERTOGGLE: {
                    if ("layout/item_filter_toggle_0".equals(tag)) {
                        return new SwitchFilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_toggle is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTING: {
                    if ("layout/item_listing_0".equals(tag)) {
                        return new ItemListingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTLISTVIEW: {
                    if ("layout/product_list_view_0".equals(tag)) {
                        return new ProductListScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_list_view is invalid. Received: " + tag);
                }
                // toolbar_sort_filter is bound with ProductListBinding, while product_list_view
                // above uses ProductListScreenBinding.
                case  LAYOUT_TOOLBARSORTFILTER: {
                    if ("layout/toolbar_sort_filter_0".equals(tag)) {
                        return new ProductListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_sort_filter is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from the table, since each of the eleven local numbers
        // has a case that either returns a binding or throws.
        return null;
    }

    /**
     * Variant taking an array of root views: a null or empty array returns null at once, a listed
     * layout only has its first view's tag checked for presence, and every path that does not
     * throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
              int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns null for every id, so this mapper supplies no variable names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Reverse lookup from a layout tag to its R.layout id, for example layout/filters_view_0 gives
     * R.layout.filters_view; a null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missed key yields a null Integer, which is turned into 0 so the int result keeps 0 as
        // the not-found value.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the map in a nested class means it is filled on the first getLayoutId call that
     * reaches it, not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same eleven tag strings that getDataBinder compares against, each paired
         * with its layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/add_to_cart_request_details_button_view_0", R.layout.add_to_cart_request_details_button_view);
            sKeys.put("layout/filters_multi_selection_detail_view_0", R.layout.filters_multi_selection_detail_view);
            sKeys.put("layout/filters_view_0", R.layout.filters_view);
            sKeys.put("layout/item_filter_multi_selection_0", R.layout.item_filter_multi_selection);
            sKeys.put("layout/item_filter_multi_selection_item_0", R.layout.item_filter_multi_selection_item);
            sKeys.put("layout/item_filter_multi_selection_item_detail_0", R.layout.item_filter_multi_selection_item_detail);
            sKeys.put("layout/item_filter_price_0", R.layout.item_filter_price);
            sKeys.put("layout/item_filter_toggle_0", R.layout.item_filter_toggle);
            sKeys.put("layout/item_listing_0", R.layout.item_listing);
            sKeys.put("layout/product_list_view_0", R.layout.product_list_view);
            sKeys.put("layout/toolbar_sort_filter_0", R.layout.toolbar_sort_filter);
        }
    }
}
