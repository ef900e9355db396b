/*
 * Web view client that publishes finished page URLs, load errors and SSL errors as LiveData. An
 * optional handler can decide to take over a navigation instead of letting it load.
 */
package com.obvador.platform.view.webview.layout.webclients

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.webview.WebViewStrings

class DefaultWebViewClient : PoqWebViewClient() {
    private val urlLiveData = MutableLiveData<String>()
    private val errorLiveData = SingleEventLiveData<Notice>()
    private val sslErrorLiveData = SingleEventLiveData<Notice>()
    /**
     * When null, navigation falls back to the default WebViewClient behaviour.
     */
    private var urlOverrideHandler: ((String) -> Boolean)? = null

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        urlLiveData.postValue(url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Only this four-argument callback is overridden, and WebView's description becomes the
        // notice text.
        errorLiveData.postValue(Notice.Message(description))
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // The base implementation cancels the load, so the page with the certificate problem is
        // never shown; the notice then explains why.
        super.onReceivedSslError(view, handler, error)
        sslErrorLiveData.postValue(Notice.Message(sslErrorMessage(view, error)))
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // When a handler is set, its answer decides: true stops the WebView from loading the URL,
        // and false lets it load.
        return urlOverrideHandler?.let { handler ->
            handler.invoke(request.url.toString())
        } ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun toUrlLiveData(): MutableLiveData<String> {
        return urlLiveData
    }

    override fun toSslErrorLiveData(): SingleEventLiveData<Notice> {
        return sslErrorLiveData
    }

    override fun toLoadErrorLiveData(): SingleEventLiveData<Notice> {
        return errorLiveData
    }

    override fun setUrlOverrideHandler(handler: ((String) -> Boolean)?) {
        urlOverrideHandler = handler
    }

    /**
     * Maps the primary error code to a localized message, for example SSL_EXPIRED to the expired
     * string; any code not listed falls back to the unknown message.
     */
    private fun sslErrorMessage(view: WebView, error: SslError): String {
        return when (error.primaryError) {
            SslError.SSL_DATE_INVALID -> view.resources.getString(WebViewStrings.sslErrorDateInvalid)
            SslError.SSL_EXPIRED -> view.resources.getString(WebViewStrings.sslErrorExpired)
            SslError.SSL_IDMISMATCH -> view.resources.getString(WebViewStrings.sslErrorIdMismatch)
            SslError.SSL_INVALID -> view.resources.getString(WebViewStrings.sslErrorInvalid)
            SslError.SSL_NOTYETVALID -> view.resources.getString(WebViewStrings.sslErrorNotYetValid)
            SslError.SSL_UNTRUSTED -> view.resources.getString(WebViewStrings.sslErrorUntrusted)
            else -> view.resources.getString(WebViewStrings.sslErrorUnknown)
        }
    }
}
