/*
 * Base frame layout for a web view screen, which is also a Koin component and a lifecycle
 * observer. Subclasses supply the web view and its two clients, and apply settings in setUp.
 */
package com.obvador.platform.view.webview.layout.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.platform.view.webview.layout.model.WebSettings as WebSettings2
import com.obvador.platform.view.webview.layout.webclients.PoqChromeClient
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient
import org.koin.core.component.KoinComponent

abstract class WebViewLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    abstract val customWebChromeClient: PoqChromeClient
    abstract val customWebViewClient: PoqWebViewClient
    abstract val webView: WebView
    abstract fun setUp(webSettings: WebSettings2)
}
