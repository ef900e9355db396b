@file:JvmName("AddToCartViewKt")

package com.obvador.platform.view.product.addtocart.ui

import com.obvador.platform.component.product.detail.domain.model.DetailTarget

/**
 * It provides extension method to call `setUp` only if `uniqueId`
 * and `productDetailIds` are not `null`.
 */
fun AddToCartRequestDetailsView.setUpIfValid(
    uniqueId: String?,
    productDetailIds: DetailTarget?
) {
    // When either value is null the call does nothing and the view stays unset.
    if (uniqueId != null && productDetailIds != null) {
        setUp(uniqueId = uniqueId, productDetailIds = productDetailIds)
    }
}
