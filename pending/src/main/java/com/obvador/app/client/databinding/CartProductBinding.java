/*
 * Abstract data-binding base for a cart product row: it keeps final references to eighteen views
 * of the layout and two binding variables, a CartScreenViewModel and a selected flag. A subclass
 * passes the views to the protected constructor. That constructor hands the binding component,
 * root and observable-field count to ViewDataBinding, then stores each view, so the view fields
 * are fixed once the object is built.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.cart.CartScreenViewModel;

public abstract class CartProductBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout imageContainer;
    public final android.widget.TextView nameText;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView brandText;
    public final com.obvador.app.platform.view.common.ProductImageView productImage;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView colorText;
    public final android.widget.TextView stockText;
    public final android.widget.FrameLayout badgeContainer;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final com.obvador.app.client.view.cart.CartProductDeliveryOptionsView deliveryOptions;
    public final com.obvador.app.client.view.product.special.SpecialProductsView specialProducts;
    public final com.obvador.platform.view.checkout.cart.ui.QuantitySelector quantitySelector;
    // variables
    protected CartScreenViewModel viewModel;
    /**
     * A boxed Boolean, so it can hold null as well as true or false, and code that reads it must
     * allow for null; this class declares no setter for it.
     */
    protected java.lang.Boolean selected;

    /**
     * The arguments are positional and several share a type, such as the six TextViews, so a
     * caller that swaps nameText and priceText still compiles but fills the wrong field.
     */
    protected CartProductBinding(final Object bindingComponent, View root, final int localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.widget.FrameLayout imageContainer
            , android.widget.TextView nameText
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView thumbnail
            , android.widget.TextView priceText
            , android.widget.TextView quantityText
            , android.widget.TextView brandText
            , com.obvador.app.platform.view.common.ProductImageView productImage
            , android.widget.TextView sizeText
            , android.widget.TextView colorText
            , android.widget.TextView stockText
            , android.widget.FrameLayout badgeContainer
            , android.view.View dividerTop
            , android.view.View dividerBottom
            , com.obvador.app.client.view.cart.CartProductDeliveryOptionsView deliveryOptions
            , com.obvador.app.client.view.product.special.SpecialProductsView specialProducts
            , com.obvador.platform.view.checkout.cart.ui.QuantitySelector quantitySelector
    ) {
        // The parent is set up before any field is stored; localFieldCount tells ViewDataBinding
        // how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given with no null check, so a view the caller leaves out stays
        // null in its field.
        this.rootLayout = rootLayout;
        this.imageContainer = imageContainer;
        this.nameText = nameText;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.brandText = brandText;
        this.productImage = productImage;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.stockText = stockText;
        this.badgeContainer = badgeContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.deliveryOptions = deliveryOptions;
        this.specialProducts = specialProducts;
        this.quantitySelector = quantitySelector;
    }

}
