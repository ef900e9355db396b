/*
 * Loads a URL, when setUp is called, into the WebView found among this view's children by
 * ProductDetailIds.WEB_VIEW.
 */
package com.obvador.platform.view.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.detail.ProductDetailIds

/**
 * Main [WebViewView] implementation.
 */
open class PoqWebViewView(
    context: Context,
    attrs: AttributeSet?
) : WebViewView(context, attrs) {
    /**
     * View binding to operate with views.
     */
    protected var binding: ViewDataBinding? = null
        private set

    override fun setUp(url: String) {
        val webView: WebView = findViewById<WebView>(ProductDetailIds.WEB_VIEW)!!
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }
}
