/*
 * Identifiers and name of a product returned by a barcode lookup.
 */
package com.obvador.platform.component.barcode.domain.model

data class ProductDetailIds(
    val id: String,
    val listingId: String,
    val name: String,
    private val customData: Any?,
) {
    companion object
}
