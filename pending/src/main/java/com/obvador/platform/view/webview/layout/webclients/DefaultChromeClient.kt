package com.obvador.platform.view.webview.layout.webclients

import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.lifecycle.h0

class DefaultChromeClient : PoqChromeClient() {
    private val progressLiveData = h0<Int>()
    /**
     * Starts as false, so nothing counts as loading before the first progress report.
     */
    private val loadingLiveData = h0(false)
    private val titleLiveData = h0<String>()
    private val geolocationLiveData = h0<Pair<String, GeolocationPermissions.Callback>>()

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        titleLiveData.l(title)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressLiveData.l(newProgress)
        // Progress runs from 0 to 100. For example, 42 gives true and 100 gives false.
        loadingLiveData.l(newProgress < 100)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        // The origin and callback are passed on so an observer can grant or deny the request.
        geolocationLiveData.l(Pair(origin, callback))
    }

    override fun toProgressLiveData(): h0<Int> {
        return progressLiveData
    }

    override fun toLoadingLiveData(): h0<Boolean> {
        return loadingLiveData
    }

    override fun toTitleLiveData(): h0<String> {
        return titleLiveData
    }

    override fun toGeolocationPromptLiveData(): h0<Pair<String, GeolocationPermissions.Callback>> {
        return geolocationLiveData
    }
}
