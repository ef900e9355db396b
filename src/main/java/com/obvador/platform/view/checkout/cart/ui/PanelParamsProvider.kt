package com.obvador.platform.view.checkout.cart.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.parametersOf

/**
 * Function building the injection parameters from the activity of the view's context
 */
private class PanelParamsProvider(private val view: PoqCheckoutPanelView) : () -> org.koin.core.parameter.ParametersHolder {

    /**
     * Builds the parameters from the view's current context each time it is invoked.
     */
    override fun invoke(): org.koin.core.parameter.ParametersHolder {
        return parametersOf(view.context.getFragmentActivity())
    }
}
