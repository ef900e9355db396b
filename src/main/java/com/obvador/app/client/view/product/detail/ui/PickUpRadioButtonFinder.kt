/*
 * Looks up the pick-up radio button in the bopis view on each call, throwing if absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.RadioButton
import com.boxlunch.android.R

internal class PickUpRadioButtonFinder(
    private val view: AvailabilityBopisView
) : () -> RadioButton by {
    view.findViewById<RadioButton>(R.id.bopis_pick_up_radio_button)!!
}
