package com.obvador.platform.component.product.detail.domain.model

/**
 * Holds the same product description in two renderings, plain text and HTML.
 */
data class Description(
    /** The full description of the product in text without any format. */
    val text: String,
    /** The full description of the product in HTML. */
    val html: String
) {
    companion object;
}
