/*
 * Defines how a web page talks to the app. Script calls postMessage with a string, and the observe
 * methods expose the decoded messages by kind: the order arrives once, and the other kinds arrive
 * as streams.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.bridge

import android.webkit.JavascriptInterface
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.poqresult.Notice
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

interface WebViewBridge {

    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(event: String)

    fun observeOrder(): Single<WebViewOrder>
    fun observeCustomEvents(): Observable<Any>
    fun observePings(): Observable<Unit>
    fun observeCloseWebView(): Observable<Unit>
    fun observeErrors(): Observable<Notice>
}
