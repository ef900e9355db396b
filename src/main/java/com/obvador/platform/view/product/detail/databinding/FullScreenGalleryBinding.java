/*
 * Base binding for the full-screen gallery layout. It holds the ProductGalleryViewModel reference
 * and exposes the image view, full-screen pager and page indicator as final fields, which a
 * subclass resolves from the layout and passes to the constructor.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager;

public abstract class FullScreenGalleryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read again at the start of every binding pass, so
     * replacing it takes effect on the next pass.
     */
    protected ProductGalleryViewModel viewModel;

    public final ImageView imageView;
    public final PoqFullScreenGalleryViewPager fullScreenPager;
    public final PoqPageIndicator pageIndicator;

    /**
     * The views arrive already cast by the subclass; _localFieldCount sizes the observer slots
     * that ViewDataBinding keeps for watched LiveData.
     */
    protected FullScreenGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, PoqFullScreenGalleryViewPager fullScreenPager,
                                       PoqPageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.fullScreenPager = fullScreenPager;
        this.pageIndicator = pageIndicator;
    }

}
