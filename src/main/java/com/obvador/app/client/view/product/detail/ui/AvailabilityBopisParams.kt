/*
 * Supplies Koin parameters holding the fragment activity that getFragmentActivity obtains from the
 * bopis view's context, evaluated each time it is invoked.
 */
package com.obvador.app.client.view.product.detail.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class AvailabilityBopisParams(
    private val view: AvailabilityBopisView
) : () -> ParametersHolder by {
    parametersOf(view.context.getFragmentActivity())
}
