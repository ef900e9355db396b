package com.obvador.platform.component.barcode.domain.analytics

import com.obvador.platform.component.barcode.domain.model.ProductDetailIds

/**
 * Barcode Scan Analytics
 *
 */
interface BarcodeAnalytics {

    /**
     * tracks a successful scan
     */
    fun trackSuccessfulScan(scanType: ScanType, barcode: String, productDetailIds: ProductDetailIds)

    /**
     * tracks a unsuccessful scan
     */
    fun trackFailedScan(scanType: ScanType, barcode: String)
}
