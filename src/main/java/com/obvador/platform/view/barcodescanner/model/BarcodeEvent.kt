/*
 * Events from the barcode flow: either the detail ids of a found product, or custom data of any
 * type, which may be null.
 */
package com.obvador.platform.view.barcodescanner.model

import com.obvador.platform.component.barcode.domain.model.ProductDetailIds

sealed interface BarcodeEvent {
    data class ProductFound(val productDetailIds: ProductDetailIds) : BarcodeEvent
    data class CustomEvent(val customData: Any?): BarcodeEvent
}
