/*
 * Looks up the pick-up label within the bopis view, throwing if that id is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class PickUpLabelFinder(
    private val view: AvailabilityBopisView
) : () -> TextView by {
    view.findViewById<TextView>(R.id.bopis_pick_up_label)!!
}
