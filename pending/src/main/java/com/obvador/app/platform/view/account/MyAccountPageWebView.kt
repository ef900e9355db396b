/*
 * Shows a content page as HTML inside a WebView and sends every link tap to a deep-link navigator
 * instead of loading it in place. Calling setPageId asks the injected PageInteractor for the page,
 * and the first successful result is passed to setupWebView, which installs the client and loads
 * the page body. The view starts hidden and transparent with JavaScript on. It becomes visible
 * only after loading finishes and any mobile CSS from cloud settings has been injected. The
 * subscription is held in disposables until destroy clears it, and the hosting context must be an
 * AppCompatActivity for navigation to work.
 */
package com.obvador.app.platform.view.account

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.interactor.page.PageInteractor
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.util.WebViewUtils
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MyAccountPageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), KoinComponent {

    private companion object

    // region Page

    private val getPageUseCase: PageInteractor by inject()

    // region Presentation

    fun setPageId(pageId: Int) {

        // Only the first emission is used, and a result that is not a success is dropped, so the
        // view then stays GONE.
        getPageUseCase.loadPage(pageId, false)
            .take(1)
            .subscribe { repositoryModel ->
                if (repositoryModel.isSuccess) {
                    setupWebView(repositoryModel.data)
                }
            }
            .addTo(disposables)
    }

    // endregion

    // region Helpers

    private fun setupWebView(page: Page) {
        // Each call to setupWebView installs a fresh client that replaces the previous one.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                val css = PoqAppCloudSettings.getInstance().getString(StyleIds.mobileCSS)

                // If the cloud setting is empty, no CSS is injected and the page shows with its
                // own styling.
                if (!StringUtils.isEmpty(css)) {
                    WebViewUtils.injectCss(this@MyAccountPageWebView, css, 2)
                }
                super.onPageFinished(view, url)
                // The view is made visible only here, after the CSS step, so the page is never
                // shown before its styling is applied.
                visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every URL goes to the navigator as a web-link deep link, titled with the
                // webLinkTitle cloud setting.
                linksNavigator.navigate(
                    context,
                    DeepLink.WebLinkDeepLink(
                        url, PoqAppCloudSettings.getInstance()
                            .getString(StyleIds.webLinkTitle)
                    )
                )

                // A URL containing "signup" is also reported to the UserTracker, for example one
                // ending in "/signup?ref=account".
                if (url.contains("signup")) {
                    get<UserTracker>().trackProfileLink(url)
                }

                // Returning true stops the WebView from loading the URL itself, so the page body
                // stays on screen.
                return true
            }
        }

        //set content delivered as html
        loadDataWithBaseURL(null, page.body, "text/html; charset=utf-8", "utf8", null)
    }
    // endregion

    // endregion

    // region Link Navigator

    private val linksNavigator: DeepLinkNavigator by inject {
        // The injection is lazy, so this cast runs on the first link tap and throws if the view
        // was not built with an AppCompatActivity context.
        parametersOf(context as AppCompatActivity)
    }

    // endregion

    // region Initialization

    init {
        // The view stays hidden until onPageFinished.
        visibility = View.GONE

        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
    }
    // endregion

    private val disposables = CompositeDisposable()

    override fun destroy() {
        super.destroy()

        // Clearing the disposables drops a page load that is still pending, so its result cannot
        // call setupWebView on a destroyed view.
        disposables.clear()
    }
}
