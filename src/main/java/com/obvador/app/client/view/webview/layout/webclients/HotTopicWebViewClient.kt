package com.obvador.app.client.view.webview.layout.webclients

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient

/**
 * Web view client that runs the given consent script on page start, finish and URL override, and
 * reports load and SSL errors as single events.
 */
class HotTopicWebViewClient(
    private val oneTrustConsent: String?
    ) : PoqWebViewClient() {

    /**
     * Null until a handler is set; while null, URL overrides fall back to the base client.
     */
    private var urlFilter: ((String) -> Boolean)? = null

    private val errorEvents = SingleEventLiveData<Notice>()
    private val sslErrorEvents = SingleEventLiveData<Notice>()
    private val pageFinishedUrl = MutableLiveData<String>()

    companion object

    /**
     * Returns an explanation for a certain [SslError].
     * @param view WebView object the event has been thrown upon.
     * @param error SslError object that contains the authorization error type.
     * @return String with the explanation of the SSL error.
     * */
    private fun getSslErrorMessage(view: WebView, error: SslError): String {
        val errorCode = error.primaryError
        return when (errorCode) {
            SslError.SSL_NOTYETVALID -> view.resources.getString(R.string.ssl_error_not_yet_valid)
            SslError.SSL_EXPIRED -> view.resources.getString(R.string.ssl_error_expired)
            SslError.SSL_IDMISMATCH -> view.resources.getString(R.string.ssl_error_id_mismatch)
            SslError.SSL_UNTRUSTED -> view.resources.getString(R.string.ssl_error_untrusted)
            SslError.SSL_DATE_INVALID -> view.resources.getString(R.string.ssl_error_date_invalid)
            SslError.SSL_INVALID -> view.resources.getString(R.string.ssl_error_invalid)
            else -> view.resources.getString(R.string.ssl_error_unknown)
        }
    }

    /**
     * Does nothing when no consent script was given. The script is run as is with a "javascript:"
     * prefix, and its result is ignored.
     */
    private fun injectOneTrustScript(webView: WebView) {
        oneTrustConsent?.let {
            val jsInjection = "javascript:$oneTrustConsent"
            webView.evaluateJavascript(jsInjection, null)
        }
    }

    override fun setUrlOverrideHandler(urlFilter: ((String) -> Boolean)?) {
        this.urlFilter = urlFilter
    }

    override fun toUrlLiveData(): MutableLiveData<String> = pageFinishedUrl

    override fun toSslErrorLiveData(): SingleEventLiveData<Notice> = sslErrorEvents

    override fun toLoadErrorLiveData(): SingleEventLiveData<Notice> = errorEvents

    /**
     * The script runs before the base handling, and the finished URL is published last so
     * observers see it only after both.
     */
    override fun onPageFinished(view: WebView, url: String) {
        injectOneTrustScript(view)

        super.onPageFinished(view, url)
        toUrlLiveData().value = url
    }

    /**
     * The script also runs at page start so it is in place before the page's own scripts finish
     * loading.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        injectOneTrustScript(view)

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Called when there is a WebView error/a failure in the loading.
     * @param view WebView object the event has been thrown upon.
     * @param errorCode WebView.error_code that represents the error occurred.
     * @param description String that describes the error type.
     * @param failingUrl String with the last URL which is throwing the error.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Only the description is passed on; the error code and failing URL are dropped.
        toLoadErrorLiveData().value = Notice.Message(description)
    }

    /**
     * Notifies the host application that an SSL error occurred while loading a resource.
     * @param view WebView object the event has been thrown upon.
     * @param handler SslErrorHandler as a further action for the error.
     * @param error SslError.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The base handler runs first and decides what happens to the request; this client only
        // publishes a readable message afterwards.
        super.onReceivedSslError(view, handler, error)
        toSslErrorLiveData().value = Notice.Message(getSslErrorMessage(view, error))
    }

    /**
     * The script runs on every override check, even when the filter then takes over the
     * navigation.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        injectOneTrustScript(view)

        // The filter's answer wins when one is set; true means the app handles the URL instead of
        // the web view.
        return urlFilter
            ?.let { it(request.url.toString()) }
            ?: super.shouldOverrideUrlLoading(view, request)
    }
}
