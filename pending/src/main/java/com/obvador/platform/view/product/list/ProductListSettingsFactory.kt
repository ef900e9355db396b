package com.obvador.platform.view.product.list

/**
 * Default settings provider.
 */
var defaultSettingsFactory: () -> ProductListSettings = { ProductListSettings() }
