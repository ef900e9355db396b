/*
 * Resolves the product detail carousel layout to its binding class for the data binding library. A
 * layout id is mapped to a local index, the root view's tag is checked against the expected layout
 * tag, and only then is a binding built. The mapper also names the mappers it depends on and
 * converts tags and variable ids to layout ids and names.
 */
package com.obvador.platform.view.productdetailcarousel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.productdetailcarousel.databinding.ProductDetailCarouselBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to a local index. SparseIntArray.get returns 0 for unknown ids,
     * which the > 0 checks treat as not handled here.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(ProductDetailCarouselLayouts.LAYOUT_CAROUSEL, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependent mappers cover layouts and variable ids from the libraries this module builds
        // on.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // Only this exact tag is accepted; any other tag for a known layout throws instead
                // of binding the wrong class.
                if ("layout/product_detail_carousel_0".equals(tag)) {
                    return new ProductDetailCarouselBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_carousel is invalid. Received: " + tag);
            }
        }
        // Null signals that this mapper does not handle the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // Every path that does not throw returns null; the only check enforced is that the first
        // view has a tag.
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT.get(tag);
        // Both null and unknown tags map to 0.
        return (tmpVal == null) ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(final int localId) {
        // Returns null for any id other than the three declared here.
        return localId == DataBindingIds.ALL ? "_all" : localId == DataBindingIds.TITLE ? "title"
            : localId == DataBindingIds.VIEW_MODEL ? "viewModel" : null;
    }

    private static class LayoutTagLookup {
        static final HashMap<String, Integer> TAG_TO_LAYOUT;

        static {
            TAG_TO_LAYOUT = new HashMap<>(1);
            TAG_TO_LAYOUT.put("layout/product_detail_carousel_0", ProductDetailCarouselLayouts.LAYOUT_CAROUSEL);
        }
    }
}
