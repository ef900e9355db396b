package com.obvador.app.client.presentation.livedata

import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection

/**
 * Add to cart data combined from the selection, loading and delivery information.
 */
data class AddToCartData(
        val currentSelection: ProductSelection<ProductDetailVariant>,
        val isInvalid: Boolean,
        val isLoading: Boolean,
        val productDeliveryOption: ProductDeliveryOption?,
        val availabilityData: BopisStoreAvailabilityData?,
        val isAvailableShipToHome: Boolean,
        val areAllVariantsOutOfStock: Boolean
)
