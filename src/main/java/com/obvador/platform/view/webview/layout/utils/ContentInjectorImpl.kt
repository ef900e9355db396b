/*
 * Injects scripts and styles into the current page of a web view by running small JavaScript
 * snippets. Each public method dispatches on whether the value is a Link or a Text. Links and
 * inline CSS go through loadUrl with a javascript: URL, while inline script goes through
 * evaluateJavascript.
 */
package com.obvador.platform.view.webview.layout.utils

import android.webkit.WebView
import com.obvador.platform.view.webview.layout.model.StyleInjection
import com.obvador.platform.view.webview.layout.model.ScriptInjection

internal class ContentInjectorImpl : ContentInjector {
    override fun injectJavascript(webView: WebView, javascript: ScriptInjection) {
        when (javascript) {
            is ScriptInjection.Link -> injectScriptLink(javascript, webView)
            is ScriptInjection.Text -> injectScriptText(javascript, webView)
        }
    }

    override fun injectCss(webView: WebView, css: StyleInjection) {
        when (css) {
            is StyleInjection.Link -> injectCssLink(css, webView)
            is StyleInjection.Text -> injectCssText(css, webView)
        }
    }

    /**
     * Appends a script element with the given src to the first head element, so the browser
     * fetches and runs it; for a url of a.js the snippet sets script.src = 'a.js'.
     */
    private fun injectScriptLink(scriptLink: ScriptInjection.Link, webView: WebView) {
        webView.loadUrl(
            "javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.src = '" + scriptLink.url + "';" +
                "parent.appendChild(script);" +
                "})()"
        )
    }

    /**
     * Wraps the text in an immediately invoked function and evaluates it; the null callback means
     * the script's result is discarded.
     */
    private fun injectScriptText(scriptText: ScriptInjection.Text, webView: WebView) {
        webView.evaluateJavascript(
            "javascript:(function() {" + scriptText.text + "})()",
            null
        )
    }

    /**
     * Follows the same pattern as the script link, but appends a link element with rel set to
     * stylesheet that points at the given url.
     */
    private fun injectCssLink(cssLink: StyleInjection.Link, webView: WebView) {
        webView.loadUrl(
            "javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var link = document.createElement('link');" +
                "link.href = '" + cssLink.url + "';" +
                "link.rel = 'stylesheet';" +
                "parent.appendChild(link);" +
                "})()"
        )
    }

    /**
     * Appends a style element whose innerHTML is the given CSS text, placed inside single quotes
     * in the snippet.
     */
    private fun injectCssText(cssText: StyleInjection.Text, webView: WebView) {
        webView.loadUrl(
            "javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var style = document.createElement('style');style.type = 'text/css';" +
                "style.innerHTML = '" + cssText.text + "';" +
                "parent.appendChild(style);" +
                "})()"
        )
    }
}
