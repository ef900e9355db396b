/*
 * Declares the view references and view model field that a data binding for a product information
 * layout without an add-to-cart button works with. A concrete subclass maps the inflated layout
 * and passes each view into the protected constructor, which only stores it. The subclass then
 * sets viewModel and reads it when it binds.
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
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;
import com.obvador.platform.view.product.share.ui.PoqShareSectionView;

/**
 * Abstract, so only a subclass that supplies the setter and the bind logic can be created.
 */
public abstract class ProductInfoWithoutAddToCartViewBinding extends ViewDataBinding {


    public final PoqAddToWishlistView addToWishlistView;
    public final PoqFavouriteView favouriteView;
    public final PoqProductGalleryView productGalleryView;
    public final FrameLayout galleryContainer;
    public final PoqPriceView priceView;
    public final ShimmerFrameLayout shimmerView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final PoqShareSectionView shareSectionView;
    public final FrameLayout frameContainer;
    public final PlaceHolderView leftPlaceHolderView;
    public final PlaceHolderView rightPlaceHolderView;
    public final TextView brandTextView;
    public final TextView nameTextView;
    public final LinearLayout contentContainer;
    public final ImageView imageView;
    /**
     * Protected so the subclass setter can store it and its bind pass can read it. It stays null
     * until set.
     */
    protected ProductDetailViewModelContract viewModel;

    protected ProductInfoWithoutAddToCartViewBinding(Object bindingComponent, View root, int localFieldCount
        , PoqAddToWishlistView addToWishlistView
        , PoqFavouriteView favouriteView
        , PoqProductGalleryView productGalleryView
        , FrameLayout galleryContainer
        , PoqPriceView priceView
        , ShimmerFrameLayout shimmerView
        , ConstraintLayout rootLayout
        , View dividerView
        , PoqShareSectionView shareSectionView
        , FrameLayout frameContainer
        , PlaceHolderView leftPlaceHolderView
        , PlaceHolderView rightPlaceHolderView
        , TextView brandTextView
        , TextView nameTextView
        , LinearLayout contentContainer
        , ImageView imageView
        ) {
        // localFieldCount tells ViewDataBinding how many LiveData observation slots the subclass
        // will register.
        super(bindingComponent, root, localFieldCount);
        // The constructor stores each view reference unchanged, in declaration order. The public
        // final fields let callers reach the views directly without looking them up again.
        this.addToWishlistView = addToWishlistView;
        this.favouriteView = favouriteView;
        this.productGalleryView = productGalleryView;
        this.galleryContainer = galleryContainer;
        this.priceView = priceView;
        this.shimmerView = shimmerView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.shareSectionView = shareSectionView;
        this.frameContainer = frameContainer;
        this.leftPlaceHolderView = leftPlaceHolderView;
        this.rightPlaceHolderView = rightPlaceHolderView;
        this.brandTextView = brandTextView;
        this.nameTextView = nameTextView;
        this.contentContainer = contentContainer;
        this.imageView = imageView;
    }

}
