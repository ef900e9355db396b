/*
 * Base binding for the inline product gallery layout. It holds the ProductGalleryViewModel
 * reference and exposes the gallery pager and page indicator as final fields, which a subclass
 * resolves from the layout and passes in.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqGalleryViewPager;

public abstract class ProductGalleryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read at the start of each binding pass.
     */
    protected ProductGalleryViewModel viewModel;

    public final PoqGalleryViewPager galleryPager;
    public final PoqPageIndicator pageIndicator;

    protected ProductGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    PoqGalleryViewPager galleryPager, PoqPageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryPager = galleryPager;
        this.pageIndicator = pageIndicator;
    }

}
