/*
 * Extends PoqWebViewAuthActivity and, each time a page finishes loading, runs the consent script
 * from the lazily created Koin component in that page; createIntent puts the title and url into
 * EXTRA_TITLE and EXTRA_URL.
 */
package com.obvador.app.client.presentation.webview

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.obvador.app.client.di.modules.webview.HotTopicWebViewAuthKoinComponent
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity

/**
 * The store's web page screen: once a page has loaded, the user's consent choices are handed to it.
 */
class HotTopicWebViewAuthActivity : PoqWebViewAuthActivity() {

    private val consent by lazy { HotTopicWebViewAuthKoinComponent() }

    override fun onPageFinished(view: WebView, finishedUrl: String) {
        // No script runs when the SDK returns null, and the evaluation result is ignored because
        // no callback is passed.
        consent.oneTrustSdk.getOTConsentJSForWebView()?.let { view.evaluateJavascript("javascript:$it", null) }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, HotTopicWebViewAuthActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
