/*
 * Supplies the two navigation actions out of the mediator screen, one to the spin screen and one
 * to the result screen, neither taking arguments.
 */
package com.obvador.app.client.presentation.bigspin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.boxlunch.android.R

class BigSpinMediatorFragmentDirections private constructor() {
    companion object {
        fun toBigSpin(): NavDirections = ActionOnlyNavDirections(R.id.action_bigSpinMediatorFragment_to_bigSpinFragment)

        fun toBigSpinResult(): NavDirections = ActionOnlyNavDirections(R.id.action_bigSpinMediatorFragment_to_bigSpinResultFragment)
    }
}
