package com.obvador.platform.view.checkout.webcheckout.webview

import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.view.webview.layout.ui.WebViewLayout

/**
 * This interface provides action methods for detecting events and implement tasks for WebViewController component.
 */
interface WebCheckoutWebViewActions {

    /**
     * Send post for Settings
     */
    fun sendBridgeSettings()

    /**
     * Remove the bridge Interface
     */
    fun removeJavascriptBridge()

    /**
     * Bind WebView Layout to WebView Controller
     *
     * @param webViewLayout WebView Layout to be bind
     * @param webCheckout Web Checkout model
     */
    fun bind(webViewLayout: WebViewLayout, webCheckout: WebCheckout)
}
