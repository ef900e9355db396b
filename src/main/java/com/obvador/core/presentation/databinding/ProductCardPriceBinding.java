/*
 * Holds typed references to the views of a product-card price layout so callers can reach each
 * view without looking it up by id. A subclass passes every view to the protected constructor,
 * which stores each one in a final field. Those references therefore stay fixed for the life of
 * the binding. The view model reference is only declared here and never assigned.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

/**
 * Abstract because it only holds the views; setting values and running the bindings is left to a
 * subclass.
 */
public abstract class ProductCardPriceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final FrameLayout firstPriceContainer;

    @NonNull
    public final FrameLayout secondPriceContainer;

    @NonNull
    public final FrameLayout thirdPriceContainer;

    @NonNull
    public final TextView firstPriceView;

    @NonNull
    public final ComposeView composePriceView;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final PoqPriceView priceTextView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView strikePriceView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final TextView priceLabelView;

    @NonNull
    public final FrameLayout fractionContainer;

    @NonNull
    public final FrameLayout installmentRow;

    /**
     * Starts as null, and no code in this class assigns it, so any reader must handle null until a
     * subclass sets it.
     */
    protected ProductCardViewModel mViewModel;

    /**
     * Protected, so only subclasses can build the binding; each view argument is declared non-null
     * and is stored unchanged in the field of the same name.
     */
    protected ProductCardPriceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull FrameLayout rootContainer,
            @NonNull FrameLayout firstPriceContainer,
            @NonNull FrameLayout secondPriceContainer,
            @NonNull FrameLayout thirdPriceContainer,
            @NonNull TextView firstPriceView,
            @NonNull ComposeView composePriceView,
            @NonNull LinearLayout priceLayout,
            @NonNull PoqPriceView priceTextView,
            @NonNull TextView discountView,
            @NonNull TextView strikePriceView,
            @NonNull TextView badgeView,
            @NonNull TextView labelView,
            @NonNull FrameLayout badgeContainer,
            @NonNull TextView priceLabelView,
            @NonNull FrameLayout fractionContainer,
            @NonNull FrameLayout installmentRow
    ) {
        // The base class receives the root view and the number of observable local fields to
        // track; Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.firstPriceContainer = firstPriceContainer;
        this.secondPriceContainer = secondPriceContainer;
        this.thirdPriceContainer = thirdPriceContainer;
        this.firstPriceView = firstPriceView;
        this.composePriceView = composePriceView;
        this.priceLayout = priceLayout;
        this.priceTextView = priceTextView;
        this.discountView = discountView;
        this.strikePriceView = strikePriceView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.badgeContainer = badgeContainer;
        this.priceLabelView = priceLabelView;
        this.fractionContainer = fractionContainer;
        this.installmentRow = installmentRow;
    }
}
