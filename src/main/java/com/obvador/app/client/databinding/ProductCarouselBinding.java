/*
 * Holds a product carousel layout's views: a divider, the carousel itself and a shimmer view. It
 * also holds protected title and RecommendationsViewModelContract fields. The constructor stores
 * the carousel and shimmer views it receives under the field names recommendations and shimmer.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;

public abstract class ProductCarouselBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final View divider;
    public final HotTopicProductCarouselView recommendations;
    public final ProductCarouselShimmerView shimmer;

    // variables
    protected String mTitle;
    /**
     * mTitle and mViewModel have no declared setters here, so a subclass sets them.
     */
    protected com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract mViewModel;
    
    protected ProductCarouselBinding(Object bindingComponent, View root, int localFieldCount,
        View divider,
        HotTopicProductCarouselView carouselView,
        ProductCarouselShimmerView shimmerView) {

        // Nothing is bound here; localFieldCount only sizes the base class's observer slots.
        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
        this.recommendations = carouselView;
        this.shimmer = shimmerView;
    }
}
