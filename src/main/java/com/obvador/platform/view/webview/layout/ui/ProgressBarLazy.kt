/*
 * Function that fetches the progress bar from the layout by its id on every invocation, without
 * caching it.
 */
package com.obvador.platform.view.webview.layout.ui

import android.widget.ProgressBar
import com.obvador.platform.view.webview.WebViewIds

internal class ProgressBarLazy(private val layout: PoqWebViewLayout) : () -> ProgressBar {
    override fun invoke(): ProgressBar {
        return layout.requireViewById(WebViewIds.progressBar)
    }
}
