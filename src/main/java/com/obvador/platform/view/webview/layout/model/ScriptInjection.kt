package com.obvador.platform.view.webview.layout.model

/**
 * Content added to a loaded page: a link to a file, or the text itself.
 */
sealed class ScriptInjection {
    data class Link(val url: String) : ScriptInjection()
    data class Text(val text: String) : ScriptInjection()
}
