/*
 * Pairs a domain store with display text, optional distance, stock and selection flags for one
 * row.
 */
package com.obvador.app.client.view.product.bopis.model

import com.obvador.app.client.domain.model.BopisStore

data class UiBopisStore(
    val store: BopisStore,
    val name: String,
    val address: String,
    val distance: Double?,
    val isInStock: Boolean,
    val deliveryMessage: String,
    val isSelected: Boolean
)
