/*
 * Composable entry point that looks up whichever AddToCartRequestDetailsButtonContract is
 * registered in Koin. It hands all drawing and behaviour to that implementation and passes its
 * arguments through unchanged.
 */
package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.addtocart.viewmodel.AddToCartRequestDetailsViewModel
import org.koin.java.KoinJavaComponent

/**
 * AddToCartRequestDetailsButton call the AddToCartRequestDetailsButtonContract that is represented by the Usecase retrieved from Koin
 */
@Composable
fun AddToCartRequestDetailsButton(
    modifier: Modifier = Modifier,
    addToCartRequestDetailsViewModel: AddToCartRequestDetailsViewModel,
    uniqueId: String,
    productDetailIds: DetailTarget
) {
    // The contract is resolved from the global Koin instance on each recomposition, and get throws
    // if no binding is registered.
    val addToCartContract = KoinJavaComponent.getKoin().get<AddToCartRequestDetailsButtonContract>()
    addToCartContract.showRequestDetailsButton(modifier, addToCartRequestDetailsViewModel, uniqueId, productDetailIds)
}
