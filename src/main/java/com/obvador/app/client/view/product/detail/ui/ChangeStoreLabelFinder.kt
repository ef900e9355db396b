/*
 * Looks up the change-store label inside the bopis view, throwing if that id is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class ChangeStoreLabelFinder(
    private val view: AvailabilityBopisView
) : () -> TextView by {
    view.findViewById<TextView>(R.id.bopis_change_store_label)!!
}
