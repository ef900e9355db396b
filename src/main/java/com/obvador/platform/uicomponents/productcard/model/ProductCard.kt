/*
 * Immutable product data for one card: ids, image URLs, a name with optional brand, price, badge
 * and stock status, selected variant forms and an untyped extra payload.
 */
package com.obvador.platform.uicomponents.productcard.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.model.StockStatus

data class ProductCard(
    val productId: String,
    val listingId: String,
    val images: List<String>,
    val brand: String? = null,
    val name: String,
    val pricing: Price?,
    val stockType: StockStatus = StockStatus.InStock,
    val badge: String? = null,
    val isThereMoreVariantGroups: Boolean = false,
    val selectedForms: List<ProductCardForm> = emptyList(),
    val customData: Any? = null
)
