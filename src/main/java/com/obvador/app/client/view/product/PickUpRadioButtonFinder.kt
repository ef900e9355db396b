package com.obvador.app.client.view.product

import android.widget.RadioButton
import com.boxlunch.android.R

internal class PickUpRadioButtonFinder(
    private val owner: DeliveryOptionsView
) : () -> RadioButton {

    override fun invoke(): RadioButton {
        // Throws NullPointerException on first access if the owner's layout has no view with this
        // id.
        return owner.findViewById<RadioButton>(R.id.bopis_pick_up_radio_button)!!
    }
}
