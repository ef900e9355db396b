/*
 * Abstract binding base for a product summary layout that holds references to its sixteen views
 * and a protected slot for the ProductDetailViewModelContract. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view in a
 * public final field. A concrete subclass supplies the view instances and must manage mViewModel
 * and its own rebind logic.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.platform.view.common.PlaceHolderView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;

public abstract class ProductDetailSummaryBinding extends ViewDataBinding {

    /**
     * Starts as null and is left to subclasses to assign, since this class declares no setter for
     * it.
     */
    protected ProductDetailViewModelContract mViewModel;
    public final PoqAddToCartButton addToCartButton;
    public final PoqAddToWishlistView addToWishlistView;
    public final PoqFavouriteView favouriteView;
    public final PoqProductGalleryView galleryView;
    public final FrameLayout firstFrameLayout;
    public final PoqPriceView priceView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout constraintLayout;
    public final View separatorView;
    public final PlaceHolderView firstPlaceHolderView;
    public final PlaceHolderView secondPlaceHolderView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final FrameLayout secondFrameLayout;

    /**
     * localFieldCount is passed straight to ViewDataBinding and must equal the number of
     * observable fields the subclass registers. The views are stored as given, in the order of the
     * parameters.
     */
    protected ProductDetailSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , PoqAddToCartButton addToCartButton
            , PoqAddToWishlistView addToWishlistView
            , PoqFavouriteView favouriteView
            , PoqProductGalleryView galleryView
            , FrameLayout firstFrameLayout
            , PoqPriceView priceView
            , ShimmerFrameLayout shimmerLayout
            , ConstraintLayout constraintLayout
            , View separatorView
            , PlaceHolderView firstPlaceHolderView
            , PlaceHolderView secondPlaceHolderView
            , TextView firstTextView
            , TextView secondTextView
            , LinearLayout linearLayout
            , ImageView imageView
            , FrameLayout secondFrameLayout
    ) {
        // The super call must come first, as Java requires, so ViewDataBinding sets up its field
        // tracking before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.addToWishlistView = addToWishlistView;
        this.favouriteView = favouriteView;
        this.galleryView = galleryView;
        this.firstFrameLayout = firstFrameLayout;
        this.priceView = priceView;
        this.shimmerLayout = shimmerLayout;
        this.constraintLayout = constraintLayout;
        this.separatorView = separatorView;
        this.firstPlaceHolderView = firstPlaceHolderView;
        this.secondPlaceHolderView = secondPlaceHolderView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.secondFrameLayout = secondFrameLayout;
    }

}
