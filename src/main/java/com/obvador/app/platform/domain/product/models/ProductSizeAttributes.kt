/*
 * Pairs an attribute ID with an option ID as strings, both empty by default.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class ProductSizeAttributes(
    val attributeId: String = "",
    val optionId: String = ""
) : Serializable {

    companion object {
        @JvmField
        val EMPTY = ProductSizeAttributes()
    }
}
