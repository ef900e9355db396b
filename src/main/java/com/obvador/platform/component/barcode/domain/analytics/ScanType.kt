package com.obvador.platform.component.barcode.domain.analytics

/**
 * Scan type to distinguish between a scan and a manual input.
 */
enum class ScanType {

    /**
     * Barcode was scanned.
     */
    SCAN,

    /**
     * Barcode was typed manually.
     */
    MANUAL
}
