/*
 * Handles mailto and tel links outside the web view. Mailto links are decoded and handed to an
 * email app, and tel links ask the user through a dialog before opening the dialer. The returned
 * flag tells the caller whether the URL was consumed.
 */
package com.obvador.platform.view.webview.layout.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.platform.view.webview.WebViewStrings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

internal class UrlActionHandlerImpl : UrlActionHandler, KoinComponent {

    /**
     * The prefix checks are case-sensitive, so any other URL, including MAILTO:, returns false and
     * is left to load normally.
     */
    override fun shouldOpenUrl(activity: FragmentActivity, url: String): Boolean {
        return when {
            url.startsWith("mailto:") -> handleMailto(activity, url)
            url.startsWith("tel:") -> handleTel(activity, url)
            else -> false
        }
    }

    /**
     * Returns true once the decoded URL parses, even if no email app is found; a malformed escape
     * such as %zz makes URLDecoder throw IllegalArgumentException, which yields false.
     */
    private fun handleMailto(activity: FragmentActivity, url: String): Boolean {
        return try {
            val mailto = MailTo.parse(URLDecoder.decode(url, "utf-8"))
            sendEmail(activity, mailto)
            true
        } catch (ignored: UnsupportedEncodingException) {
            false
        } catch (ignored: IllegalArgumentException) {
            false
        }
    }

    /**
     * Returns true at once whatever the user picks, because dialing happens only in the confirm
     * callback. The dialog shows the number without the tel: prefix, while dialing keeps the full
     * tel: URL as the intent data.
     */
    private fun handleTel(activity: FragmentActivity, url: String): Boolean {
        val alertDialogView: AlertDialogView = get { parametersOf(activity) }
        alertDialogView.showDialog(
            activity.resources.getString(WebViewStrings.confirmationPhoneCall),
            url.replace("tel:", ""),
            activity.resources.getString(WebViewStrings.actionYes),
            activity.resources.getString(WebViewStrings.actionNo)
        ) { dialNumber(activity, url) }
        return true
    }

    /**
     * Any failure to start the dialer is swallowed.
     */
    private fun dialNumber(activity: FragmentActivity, number: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(number)
            activity.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The bare mailto: data limits matching apps to email handlers, while recipient, cc, subject
     * and body travel as extras; a missing email app is ignored.
     */
    private fun sendEmail(activity: FragmentActivity, mailto: MailTo) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto.to))
        intent.putExtra(Intent.EXTRA_CC, mailto.cc)
        intent.putExtra(Intent.EXTRA_SUBJECT, mailto.subject)
        intent.putExtra(Intent.EXTRA_TEXT, mailto.body)
        try {
            activity.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
