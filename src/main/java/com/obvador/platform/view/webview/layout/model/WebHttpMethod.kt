package com.obvador.platform.view.webview.layout.model

/**
 * Sealed class to provide type safety when choosing a HTTP method
 * for WebSettings url method
 */
sealed class WebHttpMethod {
    /**
     * Headers apply only to GET; a null map means none are added.
     */
    data class Get(val headers: Map<String, String>?) : WebHttpMethod()
    /**
     * A null body posts with no content.
     */
    data class Post(val body: String?) : WebHttpMethod()
}
