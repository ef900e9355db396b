/*
 * Finds the ErrorScreen with id ProductListIds.errorScreen inside the given view on every call,
 * and throws if it is absent.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.product.list.ProductListIds

internal class ErrorScreenLazy(private val view: PoqProductListView) : (() -> ErrorScreen) {
    override fun invoke(): ErrorScreen = view.findViewById<ErrorScreen>(ProductListIds.errorScreen)!!
}
