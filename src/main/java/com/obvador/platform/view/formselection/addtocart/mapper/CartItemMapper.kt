/*
 * Turns a chosen variant and a quantity into an add-to-cart request keyed by the variant's id,
 * with the third field left null.
 */
package com.obvador.platform.view.formselection.addtocart.mapper

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

class CartItemMapper : CartItemMapping {
    override fun toCartItem(quantity: Int, variant: SelectableProduct): AddToCartRequest {
        return AddToCartRequest(variant.id, quantity, null)
    }
}
