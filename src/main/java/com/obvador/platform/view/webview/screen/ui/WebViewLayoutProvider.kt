/*
 * Supplies the screen's WebViewLayout as a function object: each call looks it up again on the
 * given screen by WebViewIds.WEB_VIEW_LAYOUT.
 */
package com.obvador.platform.view.webview.screen.ui

import com.obvador.platform.view.webview.WebViewIds
import com.obvador.platform.view.webview.layout.ui.WebViewLayout

/**
 * Provides the [WebViewLayout] view
 *
 * @property view binding view
 */
internal class WebViewLayoutProvider(
    private val view: PoqWebScreenView
) : () -> WebViewLayout {

    override fun invoke(): WebViewLayout {
        return view.requireViewById(WebViewIds.WEB_VIEW_LAYOUT)
    }
}
