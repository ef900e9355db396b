/*
 * Supplies the lazy initializer that finds the owner's ship radio button by id; a missing view
 * throws NullPointerException.
 */
package com.obvador.app.client.view.product

import android.widget.RadioButton
import com.boxlunch.android.R

internal class ShipItRadioButtonFinder(
    private val owner: DeliveryOptionsView
) : () -> RadioButton {

    override fun invoke(): RadioButton {
        return owner.findViewById<RadioButton>(R.id.ship_it_radio_button)!!
    }
}
