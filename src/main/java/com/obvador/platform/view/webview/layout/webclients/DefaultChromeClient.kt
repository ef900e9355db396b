/*
 * Chrome client that republishes the page title, load progress, loading state and geolocation
 * prompts from the web view as LiveData for observers.
 */
package com.obvador.platform.view.webview.layout.webclients

import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData

class DefaultChromeClient : PoqChromeClient() {
    private val progressLiveData = MutableLiveData<Int>()
    /**
     * Starts as false. postValue is used throughout so these callbacks can arrive on any thread;
     * if several posts happen before the main thread runs, only the latest is delivered.
     */
    private val loadingLiveData = MutableLiveData(false)
    private val titleLiveData = MutableLiveData<String>()
    private val geolocationLiveData = MutableLiveData<Pair<String, GeolocationPermissions.Callback>>()

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        titleLiveData.postValue(title)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressLiveData.postValue(newProgress)
        // Loading stays true until progress reaches 100; for example, 42 gives true and 100 gives
        // false.
        loadingLiveData.postValue(newProgress < 100)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        // The origin and callback are passed on together, so an observer can grant or deny the
        // permission through the callback.
        geolocationLiveData.postValue(Pair(origin, callback))
    }

    override fun toProgressLiveData(): MutableLiveData<Int> {
        return progressLiveData
    }

    override fun toLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    override fun toTitleLiveData(): MutableLiveData<String> {
        return titleLiveData
    }

    override fun toGeolocationPromptLiveData(): MutableLiveData<Pair<String, GeolocationPermissions.Callback>> {
        return geolocationLiveData
    }
}
