/*
 * Decides how checkout links are opened. If a URL's host is one of a fixed list of domains or a
 * subdomain of one, it is sent to another app with an ACTION_VIEW intent. Every other URL goes to
 * the wrapped handler.
 */
package com.obvador.app.client.view.checkout.webcheckout.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.obvador.platform.view.webview.layout.utils.UrlActionHandler
import org.koin.core.component.KoinComponent
import java.io.UnsupportedEncodingException

/**
 * Wraps another UrlActionHandler and takes over only the URLs whose host is on the allowed list.
 */
internal class ExternalLinkHandler(private val delegate: UrlActionHandler) : UrlActionHandler, KoinComponent {
    private val allowedHosts = listOf(
            "ups.com",
            "fedex.com",
            "usps.com",
            "purolator.ts",
            "dhlglobalmail.com",
            "lasership.com",
            "pitneybowes.shipment",
            "narvar.qa",
            "narvar.com"
    )

    /**
     * Returns true only if startActivity returned normally. It returns false when no installed app
     * can handle the intent.
     */
    private fun openExternally(activity: FragmentActivity, url: String): Boolean {
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: UnsupportedEncodingException) {
            false
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun isAllowedHost(url: String): Boolean {
        // URIs with no host, such as relative or opaque ones, return false here, so they go to the
        // delegate.
        val urlHost = Uri.parse(url).host ?: return false
        // The host matches a listed entry h when it equals h or ends with ".h", ignoring case. So
        // "a.h" matches, but "xh" does not, because the suffix check includes the dot.
        return allowedHosts.any { host ->
            urlHost.equals(host, ignoreCase = true) || urlHost.endsWith(".$host", ignoreCase = true)
        }
    }

    override fun shouldOpenUrl(activity: FragmentActivity, url: String): Boolean {
        if (isAllowedHost(url)) {
            // If the external launch fails, false is returned and the delegate is not asked.
            return openExternally(activity, url)
        }
        return delegate.shouldOpenUrl(activity, url)
    }
}
