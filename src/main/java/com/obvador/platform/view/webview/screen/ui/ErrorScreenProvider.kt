/*
 * Supplies the screen's ErrorScreen as a function object: each call looks the view up on the given
 * screen by WebViewIds.ERROR_SCREEN.
 */
package com.obvador.platform.view.webview.screen.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.WebViewIds

/**
 * Provides the [ErrorScreen] view
 *
 * @property view binding view.
 */
internal class ErrorScreenProvider(
    private val view: PoqWebScreenView
) : () -> ErrorScreen {

    override fun invoke(): ErrorScreen {
        return view.requireViewById(WebViewIds.ERROR_SCREEN)
    }
}
