/*
 * Declares how a chosen variant, a quantity and an optional store id become one add-to-cart
 * request.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface CartItemMapper {

    fun map(
        variant: SelectableProduct,
        quantity: Int,
        storeId: String?
    ): AddToCartRequest

}
