package com.obvador.platform.view.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver

/**
 * Defines the fundamentals to setup the [PoqWebViewFragment].
 *
 * @param context the current context.
 * @param attrs [AttributeSet] received on inflate.
 */
abstract class WebViewView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), LifecycleObserver {

    /**
     * Receives the call to prepare the web view
     */
    abstract fun setUp(url: String)
}
