package com.obvador.app.client.view.product.detail.ui

import android.widget.RadioButton
import com.boxlunch.android.R

private class PickUpRadioButtonFinder(
    private val view: AvailabilityBopisView
) : () -> RadioButton by {
    /**
     * Looks up the pick-up radio button inside the availability view each time.
     */
    view.findViewById(R.id.bopis_pick_up_radio_button)
}
