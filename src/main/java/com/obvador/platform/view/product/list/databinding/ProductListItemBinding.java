/*
 * Abstract holder for the four views of a product list item (the add-to-cart button, the wishlist
 * button, the small image picker and the product card), plus a ProductListViewState for a subclass
 * to bind; the constructor only stores the views.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerSmallImageView;
import com.obvador.platform.view.product.addtocart.ui.PoqAddToCartRequestDetailsButtonView;

public abstract class ProductListItemBinding extends ViewDataBinding {

    protected com.obvador.platform.view.product.list.viewmodel.ProductListViewState mViewModel;
    public final PoqAddToCartRequestDetailsButtonView addToCartButton;
    public final PoqProductCardView productCard;
    public final PoqFormPickerSmallImageView smallImagePicker;
    public final PoqAddToWishlistView wishlistButton;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass the add-to-cart button, wishlist button, image picker and card in that order.
     */
    protected ProductListItemBinding(final Object _bindingComponent, final View _root,
                                     final int _localFieldCount
            , final PoqAddToCartRequestDetailsButtonView addToCartButton
            , final PoqAddToWishlistView wishlistButton
            , final PoqFormPickerSmallImageView smallImagePicker
            , final PoqProductCardView productCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.wishlistButton = wishlistButton;
        this.smallImagePicker = smallImagePicker;
        this.productCard = productCard;
    }

}
