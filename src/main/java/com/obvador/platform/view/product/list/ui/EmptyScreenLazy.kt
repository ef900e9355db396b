/*
 * Finds the EmptyScreen with id ProductListIds.emptyScreen inside the given view on every call,
 * and throws if it is absent.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.view.product.list.ProductListIds

internal class EmptyScreenLazy(private val view: PoqProductListView) : (() -> EmptyScreen) {
    override fun invoke(): EmptyScreen = view.findViewById<EmptyScreen>(ProductListIds.emptyScreen)!!
}
