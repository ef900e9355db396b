/*
 * Maps a custom event to its name alone, keeping its original case, or to an empty string when the
 * name is null.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.bridge

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewEvent

class WebViewEventNameMapper : Mapper<Any, WebViewEvent> {
    override fun map(origin: WebViewEvent): Any {
        return origin.name.orEmpty()
    }
}
