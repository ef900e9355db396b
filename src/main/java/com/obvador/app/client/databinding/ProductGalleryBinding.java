/*
 * Abstract binding base for a product image gallery, pairing a view pager with its page indicator
 * and holding a ProductGalleryViewModel for a subclass to bind.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqGalleryViewPager;

public abstract class ProductGalleryBinding extends ViewDataBinding {

    public final PoqPageIndicator pageIndicator;
    public final PoqGalleryViewPager pager;
    protected ProductGalleryViewModel viewModel;

    /**
     * The pager comes before the indicator in the argument list, the reverse of the field order,
     * so subclasses must pass them in this order.
     */
    protected ProductGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, PoqGalleryViewPager pager, PoqPageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
