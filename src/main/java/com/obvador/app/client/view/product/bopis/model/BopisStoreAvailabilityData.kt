/*
 * Carries one store's availability result: identifiers, stock and pre-order flags, optional
 * message.
 */
package com.obvador.app.client.view.product.bopis.model

import androidx.annotation.Keep

@Keep
data class BopisStoreAvailabilityData(
    val storeId: String,
    val name: String,
    val isAvailable: Boolean,
    val message: String?,
    val isPreOrder: Boolean
)
