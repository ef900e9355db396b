/*
 * Finds the ship-it label within the ship-it view, throwing when it is missing.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class ShipItLabelFinder(
    private val view: AvailabilityShipItView
) : () -> TextView by {
    view.findViewById<TextView>(R.id.ship_it_label)!!
}
