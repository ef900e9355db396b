/*
 * Looks up the ship-it radio button inside the ship-it view, throwing if it is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.RadioButton
import com.boxlunch.android.R

internal class ShipItRadioButtonFinder(
    private val view: AvailabilityShipItView
) : () -> RadioButton by {
    view.findViewById<RadioButton>(R.id.ship_it_radio_button)!!
}
