/*
 * Adapts a Material RangeSlider value-change callback to PriceRangeViewHolder, passing the stored
 * holder with every slider event to its static onSliderChange.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

/**
 * The {@link BaseOnChangeListener} for {@link com.google.android.material.slider.RangeSlider}
 */
public final class RangeSliderListener implements BaseOnChangeListener<RangeSlider> {
    /**
     * Set once in the constructor; every slider event is reported against this holder.
     */
    public final PriceRangeViewHolder holder;

    public RangeSliderListener(PriceRangeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        PriceRangeViewHolder.onSliderChange(holder, slider, value, fromUser);
    }
}
