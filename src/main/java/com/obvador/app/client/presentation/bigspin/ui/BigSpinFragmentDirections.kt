/*
 * Supplies the navigation action from the spin screen to its result screen, with no arguments.
 */
package com.obvador.app.client.presentation.bigspin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.boxlunch.android.R

class BigSpinFragmentDirections private constructor() {
    companion object {
        fun toBigSpinResult(): NavDirections = ActionOnlyNavDirections(R.id.action_bigSpinFragment_to_bigSpinResultFragment)
    }
}
