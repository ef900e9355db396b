/*
 * Supplies the lazy initializer that finds the owner's ship availability view by id; a missing
 * view throws NullPointerException on first access.
 */
package com.obvador.app.client.view.product

import com.boxlunch.android.R
import com.obvador.app.client.view.product.detail.ui.AvailabilityShipItView

internal class ShipItViewFinder(
    private val owner: DeliveryOptionsView
) : () -> AvailabilityShipItView {

    override fun invoke(): AvailabilityShipItView {
        return owner.findViewById<AvailabilityShipItView>(R.id.product_delivery_options_ship_it_view)!!
    }
}
