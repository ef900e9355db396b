/*
 * Compose contract for drawing the add-to-cart icon button; AddToCartIconButton resolves the
 * implementation from Koin.
 */
package com.obvador.platform.view.product.addtocart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface AddToCartIconButtonContract : KoinAware {
    @Composable
    fun showIconButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit)
}
