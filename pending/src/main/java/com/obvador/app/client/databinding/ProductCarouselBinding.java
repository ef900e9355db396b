package com.obvador.app.client.databinding;

import android.view.View;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;

/**
 * Base for a recommendations carousel, with a shimmer view shown alongside the carousel and a
 * divider.
 */
public abstract class ProductCarouselBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final View divider;
    public final HotTopicProductCarouselView carouselView;
    public final ProductCarouselShimmerView shimmerView;

    // variables
    protected String title;
    /**
     * title and viewModel have no declared setters here, so a subclass sets them.
     */
    protected com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract viewModel;
    
    protected ProductCarouselBinding(Object bindingComponent, View root, int localFieldCount,
        View divider,
        HotTopicProductCarouselView carouselView,
        ProductCarouselShimmerView shimmerView) {

        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
        this.carouselView = carouselView;
        this.shimmerView = shimmerView;
    }
}
