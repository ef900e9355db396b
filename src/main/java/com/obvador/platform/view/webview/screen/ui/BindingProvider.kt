/*
 * Supplies the screen's data binding on demand: each call inflates WebViewLayouts.web_screen
 * through the view's inflateBinding and returns the resulting ViewDataBinding.
 */
package com.obvador.platform.view.webview.screen.ui

import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.webview.WebViewLayouts

/**
 * Provides the xml binding
 *
 * @property view binding view.
 */
internal class BindingProvider(
    private val view: PoqWebScreenView
) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return view.inflateBinding(WebViewLayouts.web_screen)
    }
}
