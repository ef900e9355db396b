/*
 * References a recently viewed products section: a shimmer placeholder view, a product carousel
 * view and a FrameLayout container, with a RecentlyViewedViewModelContract variable for
 * subclasses.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract;

public abstract class HotTopicRecentlyViewedBinding extends ViewDataBinding {

    public final ProductCarouselShimmerView shimmerView;

    public final HotTopicProductCarouselView hotTopicCarousel;

    public final FrameLayout carouselContainer;

    protected RecentlyViewedViewModelContract mRecentlyViewedViewModel;

    /**
     * Each view is stored once in its final field; the binding component, root and local field
     * count pass through to ViewDataBinding.
     */
    protected HotTopicRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProductCarouselShimmerView shimmerView, HotTopicProductCarouselView hotTopicCarousel,
        FrameLayout carouselContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerView = shimmerView;
        this.hotTopicCarousel = hotTopicCarousel;
        this.carouselContainer = carouselContainer;
    }
}
