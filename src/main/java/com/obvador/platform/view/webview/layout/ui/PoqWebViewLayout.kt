/*
 * A WebView-based layout that inflates its own view tree and sets up JavaScript, DOM storage,
 * mixed content and the user agent in its constructor. A later setUp call wires the injected
 * chrome and web clients, the retry button, cookies and the page load. The clients report
 * progress, loading, titles, URLs and errors as LiveData. This layout observes those streams to
 * update the progress bar, action bar title, error screen and snackbar, and to inject CSS and
 * JavaScript. The views are resolved lazily against the layout that init inflates, so inflation
 * has to come before any view access.
 */
package com.obvador.platform.view.webview.layout.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.databinding.setVisible
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.webview.LayoutIds
import com.obvador.platform.view.webview.R
import com.obvador.platform.view.webview.layout.model.WebHttpMethod
import com.obvador.platform.view.webview.layout.model.WebSettings as WebSettings2
import com.obvador.platform.view.webview.layout.utils.ContentInjector
import com.obvador.platform.view.webview.layout.utils.UrlActionHandler
import com.obvador.platform.view.webview.layout.webclients.PoqChromeClient
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

@SuppressLint("SetJavaScriptEnabled")
open class PoqWebViewLayout(
    context: Context,
    attrs: AttributeSet?,
) : WebViewLayout(context, attrs) {

    /**
     * requireViewById throws if the inflated layout lacks this view, while the error screen and
     * progress bar below use findViewById and stay null when absent, so every use of them is
     * null-safe.
     */
    final override val webView: WebView by lazy { requireViewById(R.id.web_view) }

    private val errorScreen: ErrorScreen? by lazy { findViewById(R.id.webErrorScreen) }

    private val progressBar: ProgressBar? by lazy { findViewById(R.id.webProgress) }

    private val webViewInjector: ContentInjector by inject()

    override val customWebChromeClient: PoqChromeClient by inject()

    override val customWebViewClient: PoqWebViewClient by inject()

    private val errorToErrorStringMapperFactory by
    inject<Mapper<String, Notice>>(named(mapperClassName))

    private val customSnackBar by inject<SnackBarView>()

    private val requestLocationPermission by inject<RequestLocationPermission>()

    private val webIntentActionHandler by inject<UrlActionHandler>()

    /**
     * inflateLayout must run before the settings block, because the first access to webView
     * resolves the lazy lookup against the inflated children.
     */
    init {
        // Inflate layout
        inflateLayout()

        webView.settings.apply {
            javaScriptEnabled = true

            cacheMode = WebSettings.LOAD_DEFAULT

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            domStorageEnabled = true

            // Append the configured checkout name to the default user agent
            userAgentString = "${webView.settings.userAgentString} ${
                get<String>(
                    named("userAgentWebCheckoutName")
                )
            }"
        }

        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    }

    /**
     * Clients and observers are in place and cookies are stored before loadContent starts the
     * request, so the first page load already carries the cookies and reports its events.
     */
    override fun setUp(webSettings: WebSettings2) {
        setWebChromeClient(webSettings)
        setWebClient(webSettings)
        setUpErrorScreen(webSettings)
        setCookies(webSettings)
        loadContent(webSettings)
    }

    private fun originOf(url: String): String? =
        Uri.parse(url).let { uri -> uri.host?.let { "${uri.scheme}://$it" } }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(
            context.resources.getResourceId(LayoutIds.webViewLayout),
            this,
            true,
        )
    }

    private fun loadContent(webSettings: WebSettings2) {
        webSettings.webHttpMethod.let {
            when (it) {
                is WebHttpMethod.Get -> loadUrlWithHeaders(it, webSettings.url)
                is WebHttpMethod.Post -> postContent(it, webSettings.url)
            }
        }
    }

    private fun loadUrlWithHeaders(method: WebHttpMethod.Get, url: String) {
        // Without headers the plain loadUrl overload is used.
        method.headers?.let { webView.loadUrl(url, it) } ?: webView.loadUrl(url)
    }

    private fun postContent(method: WebHttpMethod.Post, url: String) {
        // A null body is posted as an empty byte array rather than skipped.
        webView.postUrl(url, method.body?.toByteArray() ?: ByteArray(0))
    }

    private fun setCookies(webSettings: WebSettings2) {
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Each cookie's value is stored against the origin of the target URL; if that URL has no
        // host, no cookie is stored.
        webSettings.cookies.forEach {
            originOf(webSettings.url)?.let { url ->
                CookieManager.getInstance().setCookie(url, it.value)
            }
        }
    }

    private fun setTitle(webSettings: WebSettings2) {
        val activity = context.getFragmentActivity()

        // The title is only touched when the host is an AppCompatActivity that has a support
        // action bar.
        if (activity is AppCompatActivity &&
            activity.supportActionBar != null
        ) {
            // An explicit title wins; otherwise the action bar follows each page title the chrome
            // client reports.
            webSettings.title?.let { activity.supportActionBar?.title = it }
                ?: customWebChromeClient.toTitleLiveData().observeWithContext(context) {
                    activity.supportActionBar?.title = it
                }
        }
    }

    private fun setUpErrorScreen(webSettings: WebSettings2) {
        // Retry hides the error screen and reloads with the same settings captured here, including
        // the POST body.
        errorScreen?.setButtonAction {
            errorScreen?.visibility = View.GONE
            loadContent(webSettings)
        }
    }

    private fun setWebChromeClient(webSettings: WebSettings2) {
        setTitle(webSettings)

        customWebChromeClient.toProgressLiveData().observeWithContext(context) {
            progressBar?.progress = it
        }
        customWebChromeClient.toLoadingLiveData().observeWithContext(context) {
            progressBar?.setVisible(it)
        }
        // The emitted pair holds the origin and the WebView callback. The allow flag is true only
        // when the returned state is PermissionState.Unknown, and retain is false, so the WebView
        // keeps no decision.
        customWebChromeClient.toGeolocationPromptLiveData().observeWithContext(context) {
            requestLocationPermission.requestPermission(context.getFragmentActivity())
                .subscribe { permission ->
                    it.second.invoke(it.first, permission is PermissionState.Unknown, false)
                }
        }

        webView.webChromeClient = customWebChromeClient
    }

    private fun setWebClient(webSettings: WebSettings2) {
        // CSS and then JavaScript are injected again on every URL event, so each navigated page
        // receives them.
        customWebViewClient.toUrlLiveData().observeWithContext(context) {
            webSettings.css?.let { css ->
                webViewInjector.injectCss(webView, css)
            }
            webSettings.javascript?.let { js ->
                webViewInjector.injectJavascript(webView, js)
            }
        }
        // A load error is mapped to a text for the error screen's title, and the screen is shown
        // until the retry button hides it.
        customWebViewClient.toLoadErrorLiveData().observeWithContext(context) {
            errorScreen?.setTitleText(errorToErrorStringMapperFactory.map(it))
            errorScreen?.visibility = VISIBLE
        }
        // SSL errors go to a snackbar anchored to this layout instead of the error screen.
        customWebViewClient.toSslErrorLiveData().observeWithContext(context) {
            customSnackBar.showSnackBarWithAction(
                this,
                errorToErrorStringMapperFactory.map(it),
            )
        }
        // Whether a URL is opened is left entirely to shouldOpenUrl with the host activity.
        customWebViewClient.setUrlOverrideHandler { url ->
            webIntentActionHandler.shouldOpenUrl(context.getFragmentActivity(), url)
        }

        webView.webViewClient = customWebViewClient
    }
}
