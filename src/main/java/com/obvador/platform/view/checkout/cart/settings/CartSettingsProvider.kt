package com.obvador.platform.view.checkout.cart.settings

/**
 * Singleton that provides the cart settings factory.
 */

object CartSettingsProvider {

    /**
     * Replacing the factory happens only inside this object; callers read it to build fresh
     * settings each time.
     */
    @JvmStatic
    var defaultSettingsFactory: () -> CartSettings = { CartSettings() }
        private set
}
