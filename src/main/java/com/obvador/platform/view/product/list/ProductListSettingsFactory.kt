/*
 * Holds a replaceable lambda that builds the default ProductListSettings.
 */
package com.obvador.platform.view.product.list

/**
 * Default settings provider.
 */
object ProductListSettingsFactory {
    var defaultSettingsFactory: () -> ProductListSettings = { ProductListSettings() }
}
