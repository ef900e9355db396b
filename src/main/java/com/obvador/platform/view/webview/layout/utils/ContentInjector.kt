/*
 * Contract for adding script or stylesheet content to the page loaded in a web view, either by
 * link or as inline text.
 */
package com.obvador.platform.view.webview.layout.utils

import android.webkit.WebView
import com.obvador.platform.view.webview.layout.model.StyleInjection
import com.obvador.platform.view.webview.layout.model.ScriptInjection

internal interface ContentInjector {

    fun injectJavascript(webView: WebView, javascript: ScriptInjection)

    fun injectCss(webView: WebView, css: StyleInjection)
}
