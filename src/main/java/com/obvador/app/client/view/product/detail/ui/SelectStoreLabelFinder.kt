/*
 * Looks up the select-store label within the bopis view, throwing if that id is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class SelectStoreLabelFinder(
    private val view: AvailabilityBopisView
) : () -> TextView by {
   view.findViewById<TextView>(R.id.bopis_select_store_label)!!
}
