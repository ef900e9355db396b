/*
 * Decides whether a web view URL is handled natively rather than loaded.
 */
package com.obvador.platform.view.webview.layout.utils

import androidx.fragment.app.FragmentActivity

internal interface UrlActionHandler {
    fun shouldOpenUrl(activity: FragmentActivity, url: String): Boolean
}
