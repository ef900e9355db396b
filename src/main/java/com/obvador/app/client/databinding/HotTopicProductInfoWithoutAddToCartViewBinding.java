/*
 * Base binding that holds the ten views of the product detail layout and the
 * ProductDetailViewModelContract they are drawn from. A subclass locates the views, passes them to
 * the constructor and stores the model in mViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.client.view.price.HotTopicProductInfoPriceView;
import com.obvador.app.platform.view.common.PlaceHolderView;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;

/**
 * Product detail layout. The shimmer layout and placeholder sit next to the content, and
 * subclasses bind all of them from mViewModel.
 */
public abstract class HotTopicProductInfoWithoutAddToCartViewBinding extends ViewDataBinding {

    public final PoqProductGalleryView gallery;
    public final FrameLayout galleryContainer;
    public final HotTopicProductInfoPriceView priceView;
    public final TextView titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final PlaceHolderView placeholder;
    public final TextView descriptionText;
    public final ImageView badgeImage;
    /**
     * Null until a subclass stores one. This class only holds the reference and reads nothing from
     * it.
     */
    protected ProductDetailViewModelContract mViewModel;

    /**
     * The view references are final, so a rebind updates view state but never swaps the views
     * themselves.
     */
    protected HotTopicProductInfoWithoutAddToCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PoqProductGalleryView gallery, FrameLayout galleryContainer, HotTopicProductInfoPriceView priceView, TextView titleText, ShimmerFrameLayout shimmerLayout, ConstraintLayout contentLayout, View divider, PlaceHolderView placeholder, TextView descriptionText, ImageView badgeImage) {
        // The base class receives the root and the count of observed fields before any view is
        // stored. Several arguments share a type (TextView, FrameLayout), so swapping two compiles
        // but wires the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.gallery = gallery;
        this.galleryContainer = galleryContainer;
        this.priceView = priceView;
        this.titleText = titleText;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.placeholder = placeholder;
        this.descriptionText = descriptionText;
        this.badgeImage = badgeImage;
    }
}
