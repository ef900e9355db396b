/*
 * Base binding for a price filter sheet. It holds the minimum and maximum price labels, a title,
 * an apply button and a RangeSlider, plus the PriceRangeViewModel that a subclass binds to them.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel;

public abstract class HotTopicItemFilterPriceBinding extends ViewDataBinding {
    public final TextView minPriceView;
    public final TextView maxPriceView;
    public final Button applyButton;
    public final TextView titleView;
    public final RangeSlider priceSlider;
    /**
     * Null until a subclass assigns it. Nothing in this class reads it.
     */
    protected PriceRangeViewModel viewModel;

    /**
     * Each view is stored in the field of its name. The three TextView arguments share a type, so
     * the caller must pass them in this order or the wrong labels get wired.
     */
    protected HotTopicItemFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView minPriceView
            , TextView maxPriceView
            , Button applyButton
            , TextView titleView
            , RangeSlider priceSlider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minPriceView = minPriceView;
        this.maxPriceView = maxPriceView;
        this.applyButton = applyButton;
        this.titleView = titleView;
        this.priceSlider = priceSlider;
    }
}
