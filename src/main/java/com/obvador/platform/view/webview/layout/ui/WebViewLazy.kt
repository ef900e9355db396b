/*
 * Function that fetches the web view from the layout by its id on every invocation, without
 * caching it.
 */
package com.obvador.platform.view.webview.layout.ui

import android.webkit.WebView
import com.obvador.platform.view.webview.WebViewIds

internal class WebViewLazy(private val layout: PoqWebViewLayout) : () -> WebView {
    override fun invoke(): WebView {
        return layout.requireViewById(WebViewIds.webView)
    }
}
