package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.ProgressBar
import com.obvador.app.platform.R
import com.obvador.app.platform.util.webview.WebViewController
import com.obvador.app.platform.view.base.BaseActivity

/**
 * Shows a web page in a web view, titled with the title it was opened with or else with the page's
 * own title. Back goes back through the pages first.
 */
open class PoqWebViewActivity : BaseActivity(), WebViewController.WebViewListener {

    protected val webView: WebView by lazy { requireViewById(R.id.web_page_view) }

    protected val progressBar: ProgressBar by lazy { requireViewById(R.id.web_page_progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        createController(intent.getStringExtra(EXTRA_URL).orEmpty()).configure()
    }

    /**
     * The controller that loads the page into [webView].
     */
    protected open fun createController(url: String): WebViewController =
        WebViewController(this, url, webView, progressBar)

    override fun handleBack() {
        if (webView.canGoBack()) webView.goBack() else super.handleBack()
    }

    override fun onProgressChanged(view: WebView, progress: Int) = Unit

    override fun onReceivedTitle(view: WebView, title: String) {
        if (intent.getStringExtra(EXTRA_TITLE) == null) this.title = title
    }

    override fun onPageStarted(view: WebView, startedUrl: String, favicon: Bitmap?) = Unit

    override fun onPageFinished(view: WebView, finishedUrl: String) = Unit

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    /**
     * Pages are not given the device location.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) =
        callback.invoke(origin, false, false)

    /**
     * A page whose certificate the user refused is closed.
     */
    override fun onSslCancelled() = finish()

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        @JvmStatic
        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, PoqWebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
