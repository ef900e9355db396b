/*
 * Function that fetches the error screen view from the layout by its id on every invocation,
 * without caching it.
 */
package com.obvador.platform.view.webview.layout.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.WebViewIds

internal class ErrorScreenLazy(private val layout: PoqWebViewLayout) : () -> ErrorScreen {
    override fun invoke(): ErrorScreen {
        return layout.requireViewById(WebViewIds.errorScreen)
    }
}
