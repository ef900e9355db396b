@file:JvmName("AddToCartButtonKt")

package com.obvador.platform.view.formselection.addtocart.ui

import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO

/**
 * Sets up the button with the given AddToCartViewDTO,
 * when one is present
 */
fun <T : SelectableProduct> BaseAddToCartButton.bindSelection(
    addToCartViewDTO: AddToCartViewDTO<T>?
) {
    // A null DTO is ignored, leaving the button in its current state.
    addToCartViewDTO?.let {
        setUp(it)
    }
}
