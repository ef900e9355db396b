package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * AddToCartIconButton call the AddToCartIconButtonContract that is represented by the Usecase retrieved from Koin
 */
@Composable
fun AddToCartIconButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit) {
    // Resolved on every recomposition; fails at runtime if no contract is registered in Koin.
    val addToCartContract = KoinJavaComponent.getKoin().get<AddToCartIconButtonContract>()
    addToCartContract.showIconButton(modifier, enabled, onClick)
}
