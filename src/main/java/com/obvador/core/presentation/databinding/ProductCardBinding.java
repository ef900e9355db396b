/*
 * Abstract base binding for a product card layout. It holds the card's twenty views as public
 * final fields, plus the ProductCardViewModel that a subclass binds. Subclasses resolve the views
 * from the inflated layout and pass them to the constructor in its fixed parameter order. The base
 * only stores the views and hands the local field count on to ViewDataBinding.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass's setViewModel can store the model and its executeBindings can
     * read it; this class itself never reads it.
     */
    protected ProductCardViewModel mViewModel;
    /**
     * Each view field is final and assigned once in the constructor, so callers can read the views
     * directly without further lookup.
     */
    public final FrameLayout leftContainer;
    public final FrameLayout imageContainer;
    public final FrameLayout badgeContainer;
    public final Barrier bottomBarrier;
    public final Barrier bottomBarrierCopy;
    public final FrameLayout actionContainer;
    public final ConstraintLayout rootConstraint;
    public final TextView titleText;
    public final ComposeView composeHost;
    public final LinearLayout infoLayout;
    public final PoqPriceView priceView;
    public final TextView subtitleText;
    public final TextView brandText;
    public final TextView ratingText;
    public final TextView stockText;
    public final FrameLayout discountContainer;
    public final TextView priceLabelText;
    public final FrameLayout sideContainer;
    public final FrameLayout overlayContainer;
    public final Barrier topBarrier;

    /**
     * The parameter order is the contract with subclasses. Arguments are matched by position, not
     * by name, so swapping two views of the same type still compiles but binds the wrong view.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout imageContainer
        , android.widget.FrameLayout badgeContainer
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , androidx.constraintlayout.widget.Barrier bottomBarrierCopy
        , android.widget.FrameLayout actionContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraint
        , android.widget.TextView titleText
        , androidx.compose.ui.platform.ComposeView composeHost
        , android.widget.LinearLayout infoLayout
        , com.obvador.core.ui.view.price.PoqPriceView priceView
        , android.widget.TextView subtitleText
        , android.widget.TextView brandText
        , android.widget.TextView ratingText
        , android.widget.TextView stockText
        , android.widget.FrameLayout discountContainer
        , android.widget.TextView priceLabelText
        , android.widget.FrameLayout sideContainer
        , android.widget.FrameLayout overlayContainer
        , androidx.constraintlayout.widget.Barrier topBarrier
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. Subclasses
        // pass the number of LiveData ids that their onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.imageContainer = imageContainer;
        this.badgeContainer = badgeContainer;
        this.bottomBarrier = bottomBarrier;
        this.bottomBarrierCopy = bottomBarrierCopy;
        this.actionContainer = actionContainer;
        this.rootConstraint = rootConstraint;
        this.titleText = titleText;
        this.composeHost = composeHost;
        this.infoLayout = infoLayout;
        this.priceView = priceView;
        this.subtitleText = subtitleText;
        this.brandText = brandText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.discountContainer = discountContainer;
        this.priceLabelText = priceLabelText;
        this.sideContainer = sideContainer;
        this.overlayContainer = overlayContainer;
        this.topBarrier = topBarrier;
    }
}
