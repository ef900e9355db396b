package com.obvador.platform.view.checkout.webcheckout.webview

import android.webkit.WebView
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewBridge
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.view.webview.layout.model.WebSettings
import com.obvador.platform.view.webview.layout.ui.WebViewLayout

/**
 * WebCheckout WebView controller implementation.
 *
 * @property javascriptBridgeInterface javascript Bridge
 * @property webCheckoutVersion Web Checkout version
 * @property webCheckoutIntegrity Web Checkout integrity
 * @property customizeWebViewAction customise actions for WebView
 * @property webCheckoutToWebSettingsMapper mapper from WebCheckout to WebSettings
 */
class WebCheckoutWebViewController internal constructor(
    private val javascriptBridgeInterface: WebViewBridge,
    private val webCheckoutVersion: String,
    private val webCheckoutIntegrity: String,
    private val customizeWebViewAction: (webView: WebView) -> Unit,
    private val webCheckoutToWebSettingsMapper: Mapper<WebSettings, WebCheckout>
) : WebCheckoutWebViewActions {

    /**
     * WebView that is being used
     */
    private var webView: WebView? = null

    /**
     * @see WebCheckoutWebViewActions.sendBridgeSettings
     */
    override fun sendBridgeSettings() {
        // Does nothing until bind has run, because webView stays null before then. The version and
        // integrity values are placed inside a JSON string literal without escaping, so they must
        // not contain quotes or backslashes.
        webView?.evaluateJavascript("window.poqWebCheckout.postMessage('bridgesettings', '{ \"version\": \"${webCheckoutVersion}\", \"integrity\": \"${webCheckoutIntegrity}\" }');", null)
    }

    /**
     * @see WebCheckoutWebViewActions.removeJavascriptBridge
     */
    override fun removeJavascriptBridge() {
        // Uses the same "android" name that bind registered. It is a no-op if bind was never
        // called.
        webView?.removeJavascriptInterface("android")
    }

    /**
     * @see WebCheckoutWebViewActions.bind
     */
    override fun bind(webViewLayout: WebViewLayout, webCheckout: WebCheckout) {
        this.webView = webViewLayout.webView
        // The name "android" must match the one removed in removeJavascriptBridge, or the bridge
        // stays exposed to the page.
        webViewLayout.webView.addJavascriptInterface(javascriptBridgeInterface, "android")
        customizeWebViewAction.invoke(webViewLayout.webView)
        // Runs after the customise hook, so the settings mapped from the checkout model are
        // applied last.
        webViewLayout.setUp(webCheckoutToWebSettingsMapper.map(webCheckout))
    }

    private companion object
}
