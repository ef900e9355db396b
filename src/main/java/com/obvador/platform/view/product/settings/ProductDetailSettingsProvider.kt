/*
 * Holds a factory, replaceable within this module, that by default yields settings with everything
 * off.
 */
package com.obvador.platform.view.product.settings

object ProductDetailSettingsProvider {
    internal var settingsFactory: () -> ProductDetailSettings = { ProductDetailSettings() }
}
