package com.obvador.app.client.view.product.reviewdetail.ui

import com.google.android.material.slider.Slider

/**
 * Sets the slider value, leaving the slider unchanged when [value] is zero.
 */
fun Slider.setSliderValue(value: Int) {
    // Zero is treated as no value, so the slider keeps its previous or default position.
    if (value != 0) {
        setValue(value.toFloat())
    }
}
