package com.obvador.platform.component.product.detail.data.datasource.local.model

/**
 * A recently viewed product as stored in the recentlyViewedProducts table: [id] is the listing id
 * (column listing_id), [primaryId] the product id (column id). The timestamp orders the rows, newest
 * first; it is the time of saving in milliseconds, written as text.
 */
data class LocalModel(
    val id: String,
    val primaryId: String,
    val appIdentifier: String,
    val timestamp: String = System.currentTimeMillis().toString()
)
