/*
 * Supplies the lazy initializer that looks up the owner's pick-up availability view by id; it
 * throws NullPointerException if the inflated layout lacks that view.
 */
package com.obvador.app.client.view.product

import com.boxlunch.android.R
import com.obvador.app.client.view.product.detail.ui.AvailabilityBopisView

internal class AvailabilityBopisViewFinder(
    private val owner: DeliveryOptionsView
) : () -> AvailabilityBopisView {

    override fun invoke(): AvailabilityBopisView {
        return owner.findViewById<AvailabilityBopisView>(R.id.product_delivery_options_bopis_view)!!
    }
}
