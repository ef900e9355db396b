package com.obvador.app.client.view.product.detail.viewmodel

import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption

/**
 * Interface that defines the functionality that needs to be implemented
 * to manage the ProductDeliveryOption selection.
 */
interface ProductDeliveryOptionListener {

    /**
     * Triggers the selection of the product delivery option.
     */
    fun selectDeliveryOption(option: ProductDeliveryOption?)
}
