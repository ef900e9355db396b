/*
 * Default request-details button. It registers the item's uniqueId with the view model and
 * collects the view model's status flow to decide whether the button is enabled. On click it asks
 * the view model to add the product, and it renders through the icon button that Koin resolves.
 */
package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.addtocart.model.AddToCartStatus
import com.obvador.platform.view.product.addtocart.viewmodel.AddToCartRequestDetailsViewModel

class PoqAddToCartRequestDetailsButton : AddToCartRequestDetailsButtonContract {
    @Composable
    override fun showRequestDetailsButton(
        modifier: Modifier,
        addToCartRequestDetailsViewModel: AddToCartRequestDetailsViewModel,
        uniqueId: String,
        productDetailIds: DetailTarget
    ) {
        // This runs on every recomposition, before the state is collected, so the view model is
        // told which item this button stands for.
        addToCartRequestDetailsViewModel.selectUniqueId(uniqueId = uniqueId)
        // Idle is used until the flow first emits, so the button starts enabled.
        val state by addToCartRequestDetailsViewModel.state.collectAsState(
            initial = AddToCartStatus.Idle
        )
        // The button is disabled only while the status is Added; in Idle it stays enabled.
        AddToCartIconButton(
            modifier = modifier,
            enabled = state !is AddToCartStatus.Added,
            onClick = {
                addToCartRequestDetailsViewModel.addToCart(
                    productDetailIds = productDetailIds,
                    uniqueId = uniqueId
                )
            }
        )
    }
}
