/*
 * Holds the seventeen views of a product card: title, subtitle, price and old price, badge, colors
 * and out of stock texts, a rating bar with a reviews row and text, and a ComposeView. It also
 * holds FrameLayout slots for the outer layout, top end, bottom, more colors, stock and wishlist
 * content, plus a ProductCardViewModel variable that subclasses assign.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;

public abstract class HotTopicProductCardViewBinding extends ViewDataBinding {

    public final TextView badgeText;
    public final FrameLayout bottomContainer;
    public final ComposeView composeView;
    public final TextView colorsText;
    public final FrameLayout layout;
    public final FrameLayout moreColorsContainer;
    public final TextView oldPriceText;
    public final TextView outOfStockText;
    public final PoqPriceView priceView;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout reviewsContainer;
    public final TextView reviewsText;
    public final FrameLayout stockContainer;
    public final TextView subtitleText;
    public final FrameLayout topEndContainer;
    public final TextView titleText;
    public final FrameLayout wishlistContainer;
    /**
     * Not set in this class; subclasses store the card's view model here.
     */
    protected com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel viewModel;

    /**
     * Parameters follow a different order from the fields, starting with the outer layout and
     * ending with the stock and wishlist containers. Many share the type FrameLayout or TextView,
     * so swapping two arguments still compiles but attaches the wrong view to a field; callers
     * must match this order exactly.
     */
    protected HotTopicProductCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, FrameLayout topEndContainer, FrameLayout bottomContainer, FrameLayout moreColorsContainer, AppCompatRatingBar ratingBar, LinearLayout reviewsContainer, TextView reviewsText, ComposeView composeView, TextView titleText, PoqPriceView priceView, TextView oldPriceText, TextView subtitleText, TextView badgeText, TextView colorsText, TextView outOfStockText, FrameLayout stockContainer, FrameLayout wishlistContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.topEndContainer = topEndContainer;
        this.bottomContainer = bottomContainer;
        this.moreColorsContainer = moreColorsContainer;
        this.ratingBar = ratingBar;
        this.reviewsContainer = reviewsContainer;
        this.reviewsText = reviewsText;
        this.composeView = composeView;
        this.titleText = titleText;
        this.priceView = priceView;
        this.oldPriceText = oldPriceText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.colorsText = colorsText;
        this.outOfStockText = outOfStockText;
        this.stockContainer = stockContainer;
        this.wishlistContainer = wishlistContainer;
    }
}
