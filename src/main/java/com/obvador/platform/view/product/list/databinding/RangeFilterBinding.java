/*
 * Abstract holder for a price range filter row: a range slider, a reset button and three text
 * labels, plus the PriceRangeViewModel a subclass binds. The constructor only stores the views.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeFilterBinding extends ViewDataBinding {

    protected com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel;
    public final android.widget.TextView maxLabel;
    public final android.widget.TextView minLabel;
    public final Button resetButton;
    public final RangeSlider rangeSlider;
    public final android.widget.TextView valueLabel;

    /**
     * A subclass must pass the views in parameter order (max label, min label, reset button, value
     * label, slider), which differs from the field order.
     */
    protected RangeFilterBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount
            , final android.widget.TextView maxLabel
            , final android.widget.TextView minLabel
            , final Button resetButton
            , final android.widget.TextView valueLabel
            , final RangeSlider rangeSlider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.resetButton = resetButton;
        this.valueLabel = valueLabel;
        this.rangeSlider = rangeSlider;
    }

}
