package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base class for web screen views containing loadUrls method to load specific urls.
 */
abstract class WebScreenView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    /**
     * Loads a new page in webview.
     *
     * @param url Url that contains the content to be shown
     * @param title Text to be shown as header title
     */
    abstract fun loadUrls(url: String, title: String?)
}
