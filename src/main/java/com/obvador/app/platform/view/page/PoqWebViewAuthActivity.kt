/*
 * Opens a web page with the current user session's request headers: the controller is built from
 * the session read at creation, and each name/value pair from the header provider becomes a Header
 * passed to the controller with the web view and progress bar.
 */
package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.app.platform.domain.order.models.Header
import com.obvador.app.platform.util.webview.WebViewController
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A web page loaded as the user of the session: the request carries the same headers as the app's
 * API calls, the authorization among them.
 */
open class PoqWebViewAuthActivity : PoqWebViewActivity(), KoinComponent {

    /**
     * Called from the base onCreate after setContentView, so webView and progressBar resolve here;
     * the session is read once each time the screen is created.
     */
    override fun createController(url: String): WebViewController {
        val session = get<UserSessionProvider>().getUserSession()
        val headers = get<HeaderProvider>()
            .createHeaders(session.countryConfig.appId.toString(), session.countryConfig.appIdentifier, user = session.user)
            .map { (name, value) -> Header(name, value) }
        return WebViewController(this, url, null, null, webView, progressBar, headers)
    }

    /**
     * A separate factory is needed so the intent starts this class; the base createIntent would
     * open the page without the session headers, while both use the same extra keys.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, PoqWebViewAuthActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
