/*
 * Turns barcode scan outcomes into analytics records and hands each one to the analytics
 * repository. Both tracking methods share the headline, caption, scan type label and barcode, and
 * differ in the result attribute; success also adds product id, listing id and name.
 */
package com.obvador.platform.component.barcode.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds

/**
 * Default implementation of [BarcodeAnalytics].
 *
 */
class BarcodeAnalyticsImpl(private val analytics: AnalyticsRepository) : BarcodeAnalytics {

    /**
     * The when is exhaustive over both enum values, so a new ScanType constant fails to compile
     * until it gets a label here.
     */
    private fun ScanType.toName() = when (this) {
        ScanType.SCAN -> "scan"
        ScanType.MANUAL -> "manual"
    }

    override fun trackSuccessfulScan(scanType: ScanType, barcode: String, productDetailIds: ProductDetailIds) {
        val analyticsRecord = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("barcodeScan")
            .putAttribute("type", scanType.toName())
            .putAttribute("ean", barcode)
            .putAttribute("result", "successful")
            .putAttribute("productId", productDetailIds.id)
            .putAttribute("externalId", productDetailIds.listingId)
            .putAttribute("productTitle", productDetailIds.name)
            .build()
        analytics.track(analyticsRecord)
    }

    /**
     * Sends no product attributes, since this method receives no ProductDetailIds.
     */
    override fun trackFailedScan(scanType: ScanType, barcode: String) {
        val analyticsRecord = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("barcodeScan")
            .putAttribute("type", scanType.toName())
            .putAttribute("ean", barcode)
            .putAttribute("result", "unsuccessful")
            .build()
        analytics.track(analyticsRecord)
    }
}
