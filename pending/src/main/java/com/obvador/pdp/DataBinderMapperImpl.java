/*
 * Maps this module's layout resource ids to their binding classes for Android data binding. A
 * layout id is first turned into a local index from 1 to 10 through a sparse array. The view's tag
 * must then equal the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to id through a map that is built on first use.
 * collectDependencies hands the data binding library the mappers of twelve other modules, whose
 * layouts this mapper does not cover.
 */
package com.obvador.pdp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.pdp.j.ActivityReviewsBinding;
import com.obvador.pdp.j.ListItemReviewBinding;
import com.obvador.pdp.j.PdpContentBlockImageBinding;
import com.obvador.pdp.j.PdpModularViewBinding;
import com.obvador.pdp.j.ProductDeliverySectionBinding;
import com.obvador.pdp.j.ProductDescriptionSectionBinding;
import com.obvador.pdp.j.ProductInfoSectionBinding;
import com.obvador.pdp.j.ProductSizesSectionBinding;
import com.obvador.pdp.j.ReviewsViewBinding;
import com.obvador.pdp.j.SizeGuideSectionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used by getDataBinder; an
     * absent key reads as 0, so 0 is never used as a case number.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(BindingIds.activity_reviews, 1);
        layoutIds.put(BindingIds.list_item_review, 2);
        layoutIds.put(BindingIds.pdp_content_block_image, 3);
        layoutIds.put(BindingIds.pdp_modular_view, 4);
        layoutIds.put(BindingIds.product_delivery_section_view, 5);
        layoutIds.put(BindingIds.product_description_section_view, 6);
        layoutIds.put(BindingIds.product_info_section_view, 7);
        layoutIds.put(BindingIds.product_sizes_section_view, 8);
        layoutIds.put(BindingIds.reviews_view, 9);
        layoutIds.put(BindingIds.size_guide_section_view, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve mappers added below, kept in the order they are added.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.addtobag.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
        result.add(new com.obvador.price.DataBinderMapperImpl());
        result.add(new com.obvador.promotion.DataBinderMapperImpl());
        result.add(new com.obvador.recentlyviewed.DataBinderMapperImpl());
        result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        // SparseIntArray.get returns 0 for an id not in the table, so layouts this mapper does not
        // know skip straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag cannot be checked, so this is an error rather
            // than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; for example, a view tagged
                    // "layout/activity_reviews_1" for this layout throws below instead of binding.
                    if("layout/activity_reviews_0".equals(tag)) {
                        return new ActivityReviewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/list_item_review_0".equals(tag)) {
                        return new ListItemReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/pdp_content_block_image_0".equals(tag)) {
                        return new PdpContentBlockImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdp_content_block_image is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/pdp_modular_view_0".equals(tag)) {
                        return new PdpModularViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdp_modular_view is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/product_delivery_section_view_0".equals(tag)) {
                        return new ProductDeliverySectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_delivery_section_view is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/product_description_section_view_0".equals(tag)) {
                        return new ProductDescriptionSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_description_section_view is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/product_info_section_view_0".equals(tag)) {
                        return new ProductInfoSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_info_section_view is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/product_sizes_section_view_0".equals(tag)) {
                        return new ProductSizesSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_sizes_section_view is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/reviews_view_0".equals(tag)) {
                        return new ReviewsViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reviews_view is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/size_guide_section_view_0".equals(tag)) {
                        return new SizeGuideSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for size_guide_section_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, since every known case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout this only checks that the first view has a tag; no binding is built
        // from a view array, so every input that doesn't throw ends with null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        // Null and unknown tags both give 0, the same value getDataBinder's table uses for an
        // unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested holder, so the tag map is built only when getLayoutId first touches it, not when
     * the outer class loads.
     */
    private static class LayoutIdLookup {
        /**
         * Reverse of layoutIds keyed by tag string, with one entry for each of the ten layouts in
         * that table.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(10);

        static {
            layoutIdByTag.put("layout/activity_reviews_0", BindingIds.activity_reviews);
            layoutIdByTag.put("layout/list_item_review_0", BindingIds.list_item_review);
            layoutIdByTag.put("layout/pdp_content_block_image_0", BindingIds.pdp_content_block_image);
            layoutIdByTag.put("layout/pdp_modular_view_0", BindingIds.pdp_modular_view);
            layoutIdByTag.put("layout/product_delivery_section_view_0", BindingIds.product_delivery_section_view);
            layoutIdByTag.put("layout/product_description_section_view_0", BindingIds.product_description_section_view);
            layoutIdByTag.put("layout/product_info_section_view_0", BindingIds.product_info_section_view);
            layoutIdByTag.put("layout/product_sizes_section_view_0", BindingIds.product_sizes_section_view);
            layoutIdByTag.put("layout/reviews_view_0", BindingIds.reviews_view);
            layoutIdByTag.put("layout/size_guide_section_view_0", BindingIds.size_guide_section_view);
        }
    }
}
