/*
 * Base binding for the content of a wishlist item. It exposes the add button, the favourite icon,
 * the image container and product image, and the details layout with its brand, title and price
 * views, all as final fields set once in the constructor. Subclasses hold the view model and
 * implement bindViewModel, through which the item card binding hands down its view model.
 */
package com.obvador.wishlist.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.wishlist.viewModel.ItemViewModel;
import com.obvador.app.platform.view.common.BrandTextView;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;

public abstract class ItemWishlistContentBinding extends ViewDataBinding {
    public final Button addButton;
    public final LinearLayout detailsLayout;
    public final BrandTextView brandText;
    public final RelativeLayout imageContainer;
    public final ImageView favoriteIcon;
    public final PoqPriceView priceView;
    public final ProductImageView productImage;
    public final TextView titleText;

    protected ItemViewModel viewModel;

    protected ItemWishlistContentBinding(Object object, View root, int localFieldCount,
            Button addButton, LinearLayout detailsLayout, BrandTextView brandText,
            RelativeLayout imageContainer, ImageView favoriteIcon, PoqPriceView priceView,
            ProductImageView productImage, TextView titleText) {
        super(object, root, localFieldCount);
        this.addButton = addButton;
        this.detailsLayout = detailsLayout;
        this.brandText = brandText;
        this.imageContainer = imageContainer;
        this.favoriteIcon = favoriteIcon;
        this.priceView = priceView;
        this.productImage = productImage;
        this.titleText = titleText;
    }

    /**
     * The card binding calls this whenever it has a new view model or is fully invalidated; the
     * argument is null if no view model was set.
     */
    public abstract void bindViewModel(ItemViewModel viewModel);

}
