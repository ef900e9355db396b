/*
 * Contract for building an add-to-cart request from a quantity and the chosen variant.
 */
package com.obvador.platform.view.formselection.addtocart.mapper

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface CartItemMapping {
    fun toCartItem(quantity: Int, variant: SelectableProduct): AddToCartRequest
}
