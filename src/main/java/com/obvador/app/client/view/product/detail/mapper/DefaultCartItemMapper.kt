/*
 * Builds add-to-cart requests by passing the variant's id, the quantity and the store id straight
 * through without checks.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

class DefaultCartItemMapper : CartItemMapper {

    override fun map(
        variant: SelectableProduct,
        quantity: Int,
        storeId: String?
    ): AddToCartRequest {
        // A null storeId stays null in the request.
        return AddToCartRequest(variant.id, quantity, storeId)
    }

}
