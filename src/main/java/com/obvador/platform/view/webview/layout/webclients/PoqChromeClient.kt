/*
 * Chrome client base that exposes page progress, loading state, title and geolocation prompts as
 * LiveData, which subclasses fill from the WebChromeClient callbacks.
 */
package com.obvador.platform.view.webview.layout.webclients

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData

abstract class PoqChromeClient : WebChromeClient() {
    abstract fun toProgressLiveData(): LiveData<Int>
    abstract fun toLoadingLiveData(): LiveData<Boolean>
    abstract fun toTitleLiveData(): LiveData<String>
    abstract fun toGeolocationPromptLiveData(): LiveData<Pair<String, GeolocationPermissions.Callback>>
}
