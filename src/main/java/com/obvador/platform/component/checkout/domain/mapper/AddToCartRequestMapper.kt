/*
 * Builds an add-to-cart request from a bare variant id, always for one unit and with no custom
 * data.
 */
package com.obvador.platform.component.checkout.domain.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest

internal class AddToCartRequestMapper : Mapper<AddToCartRequest, String> {

    /**
     * The origin string becomes variantId; quantity is fixed at DEFAULT_QUANTITY.
     */
    override fun map(origin: String) = AddToCartRequest(origin, DEFAULT_QUANTITY, null)

    companion object {
        private const val DEFAULT_QUANTITY = 1
    }
}
