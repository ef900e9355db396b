package com.obvador.platform.view.webview.screen.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.webview.layout.model.WebSettings as WebSettings2

/**
 * Describes the web screen view model.
 *
 */
interface WebScreenViewModel {

    /**
     * Requests the web page to load.
     *
     * @param url of the page to be loaded.
     * @param title of the page.
     */
    fun loadPage(url: String, title: String?)

    /**
     * Indicates if the view is loading.
     */
    fun isLoading(): Boolean

    /**
     * Results pending to be delivered.
     */
    val results: LiveData<Notice>

    /**
     * Indicates the loading state of the view.
     */
    val loadingState: LiveData<Boolean>

    /**
     * Indicates the request to change the WebViewLayout state.
     */
    val layoutState: LiveData<WebSettings2>
}
