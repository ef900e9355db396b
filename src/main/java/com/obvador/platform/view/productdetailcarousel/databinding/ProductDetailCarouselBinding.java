/*
 * Declares the carousel binding's public view references and its title and view model variables.
 * Subclasses fill these from the mapped views and read them when binding.
 */
package com.obvador.platform.view.productdetailcarousel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract;

public abstract class ProductDetailCarouselBinding extends ViewDataBinding {
    public final ErrorScreen errorScreen;
    public final ProductCarouselShimmerView shimmerView;
    public final PoqProductCarouselView carouselView;
    /**
     * Written by the subclass setters and read in executeBindings.
     */
    protected String title;
    protected ProductDetailCarouselContract viewModel;

    protected ProductDetailCarouselBinding(final Object bindingComponent, final View root, final int localFieldCount,
        final ErrorScreen errorScreen, final ProductCarouselShimmerView shimmerView,
        final PoqProductCarouselView carouselView) {
        super(bindingComponent, root, localFieldCount);
        this.errorScreen = errorScreen;
        this.shimmerView = shimmerView;
        this.carouselView = carouselView;
    }
}
