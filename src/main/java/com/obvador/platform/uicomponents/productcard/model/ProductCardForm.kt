/*
 * Holds one name and value pair, as listed in ProductCard.selectedForms.
 */
package com.obvador.platform.uicomponents.productcard.model

data class ProductCardForm(
    val name: String,
    val value: String
)
