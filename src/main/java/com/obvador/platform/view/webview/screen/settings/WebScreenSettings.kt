package com.obvador.platform.view.webview.screen.settings

import android.content.res.Resources
import com.obvador.platform.view.webview.WebViewStrings
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Contains configuration related with the web screen.
 *
 * @param cssUrl Url of the css sheet to be loaded as base path for webviewlayouts options
 * @param jsUrl Url of the js elements sheet to be loaded as base path for webviewlayouts options
 */
data class WebScreenSettings(
    val cssUrl: String = "${getKoin().get<Resources>().getString(WebViewStrings.WEB_BASE_URL)}/assets/web/css/%d/%s",
    val jsUrl: String = "${getKoin().get<Resources>().getString(WebViewStrings.WEB_BASE_URL)}/assets/web/js/%d/%s"
) {
    /**
     * Empty private companion, left so extension members can be attached to the class.
     */
    private companion object
}
