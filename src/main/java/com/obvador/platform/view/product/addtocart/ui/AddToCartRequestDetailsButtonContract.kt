/*
 * Compose contract for an add-to-cart button tied to one product. An implementation receives the
 * view model, the item's uniqueId and its DetailTarget, and AddToCartRequestDetailsButton resolves
 * it from Koin.
 */
package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.product.addtocart.viewmodel.AddToCartRequestDetailsViewModel

interface AddToCartRequestDetailsButtonContract : KoinAware {
    @Composable
    fun showRequestDetailsButton(
        modifier: Modifier,
        addToCartRequestDetailsViewModel: AddToCartRequestDetailsViewModel,
        uniqueId: String,
        productDetailIds: DetailTarget
    )
}
