package com.obvador.platform.view.product.addtocart.viewmodel

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.addtocart.model.AddToCartStatus
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel for handling the add to cart request.
 */
interface AddToCartRequestDetailsViewModel {

    /**
     * Flow of [AddToCartStatus].
     */
    val state: Flow<AddToCartStatus>

    /**
     * Selects the provided unique id.
     *
     * @param uniqueId the value to mark as selected.
     */
    fun selectUniqueId(uniqueId: String)

    /**
     * Adds the product detail to cart.
     *
     * @param uniqueId the unique Id.
     * @param productDetailIds the target to add.
     */
    fun addToCart(uniqueId: String, productDetailIds: DetailTarget)
}
