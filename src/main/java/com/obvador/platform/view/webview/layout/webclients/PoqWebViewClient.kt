/*
 * Web view client base that exposes finished URLs, load errors and SSL errors as LiveData, plus a
 * setter for an optional handler that can take over URL loading.
 */
package com.obvador.platform.view.webview.layout.webclients

import androidx.lifecycle.LiveData
import android.webkit.WebViewClient
import com.obvador.platform.poqresult.Notice

abstract class PoqWebViewClient : WebViewClient() {
    abstract fun toUrlLiveData(): LiveData<String>
    abstract fun toLoadErrorLiveData(): LiveData<Notice>
    abstract fun toSslErrorLiveData(): LiveData<Notice>
    abstract fun setUrlOverrideHandler(handler: ((String) -> Boolean)?)
}
