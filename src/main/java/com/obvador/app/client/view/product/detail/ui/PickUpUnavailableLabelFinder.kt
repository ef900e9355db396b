/*
 * Finds the pick-up unavailable label in the bopis view on each call, throwing if absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class PickUpUnavailableLabelFinder(
    private val view: AvailabilityBopisView
) : () -> TextView by {
    view.findViewById<TextView>(R.id.bopis_pick_up_unavailable_label)!!
}
