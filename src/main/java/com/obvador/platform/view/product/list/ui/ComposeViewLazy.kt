/*
 * Finds the ComposeView with id ProductListIds.composeView inside the given view on every call,
 * and throws if it is absent.
 */
package com.obvador.platform.view.product.list.ui

import androidx.compose.ui.platform.ComposeView
import com.obvador.platform.view.product.list.ProductListIds

internal class ComposeViewLazy(private val view: PoqProductListView) : (() -> ComposeView) {
    override fun invoke(): ComposeView = view.findViewById<ComposeView>(ProductListIds.composeView)!!
}
