package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

private class ShipItStockLabelFinder(private val view: AvailabilityShipItView) : () -> TextView by {
    /**
     * Looks up the ship-it stock label inside the ship-it view each time.
     */
    view.findViewById(R.id.ship_it_stock_label)
}
