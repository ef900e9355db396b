package com.obvador.app.platform.presentation.product.size.facade

/**
 * This class defines basic Product's Size settings
 */
class SizeSettings(
    val isPriceInSizeSelectorEnabled: Boolean,
    val isLowInStockInSizeSelectorEnabled: Boolean,
    val minLowInStockValue: Int
)
