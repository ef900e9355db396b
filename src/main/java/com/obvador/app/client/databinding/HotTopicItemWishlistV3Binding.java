/*
 * Binds one wishlist entry: an add-to-cart button, a picker image view, a divider, a wishlist icon
 * and a product card view, with a bindable WishlistItemViewModel for subclasses to assign. All
 * five views are marked non-null and fixed at construction.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.app.client.view.product.form.picker.view.image.ui.HotTopicFormPickerImageView;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel;

public abstract class HotTopicItemWishlistV3Binding extends ViewDataBinding {

    @NonNull
    public final PoqAddToCartButton addToCartButton;
    @NonNull
    public final HotTopicFormPickerImageView pickerImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView wishlistIcon;
    @NonNull
    public final PoqProductCardView productCard;
    @Bindable
    protected WishlistItemViewModel wishlistViewModel;

    /**
     * Argument order matches the field order, so each view lands in its same-named field; the
     * first three arguments go to ViewDataBinding.
     */
    protected HotTopicItemWishlistV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , PoqAddToCartButton addToCartButton
        , HotTopicFormPickerImageView pickerImage
        , View divider
        , ImageView wishlistIcon
        , PoqProductCardView productCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.pickerImage = pickerImage;
        this.divider = divider;
        this.wishlistIcon = wishlistIcon;
        this.productCard = productCard;
    }
}
