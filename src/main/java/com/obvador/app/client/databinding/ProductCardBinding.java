/*
 * Keeps typed references to the views of a product card layout, from its root LinearLayout to the
 * overlay FrameLayout, and the product card view model bound to them. The constructor forwards the
 * slot count and stores each view. A subclass does the mapping and binding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProductImageView productImage;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final PoqPriceView priceView;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final FrameLayout overlayLayout;
    /**
     * Bound card view model, left for a subclass to assign and read.
     */
    @Bindable
    protected ProductCardViewModel mViewModel;

    /**
     * Four arguments are plain TextViews, so their order must match the subclass's call exactly; a
     * swap would compile and put text in the wrong view.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView titleText, ProductImageView productImage, TextView brandText,
        PoqPriceView priceView, TextView ratingText, TextView reviewCountText, TextView badgeText,
        FrameLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.productImage = productImage;
        this.brandText = brandText;
        this.priceView = priceView;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.badgeText = badgeText;
        this.overlayLayout = overlayLayout;
    }
}
