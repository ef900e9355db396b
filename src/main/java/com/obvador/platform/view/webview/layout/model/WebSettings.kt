package com.obvador.platform.view.webview.layout.model

import com.obvador.platform.model.Cookie

/**
 * Web view settings.
 *
 * - [url]: Url of the page to load.
 * - [webHttpMethod]: HTTP method used to load [url].
 * - [title]: Title of the page.
 * - [css]: Style injected into the page.
 * - [javascript]: Script injected into the page.
 * - [cookies]: Cookies set for the page.
 */

data class WebSettings(
    val url: String,
    val webHttpMethod: WebHttpMethod,
    val title: String?,
    val css: StyleInjection?,
    val javascript: ScriptInjection?,
    val cookies: List<Cookie>
)
