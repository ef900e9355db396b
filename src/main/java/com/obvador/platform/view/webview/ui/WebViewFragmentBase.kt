package com.obvador.platform.view.webview.ui

import com.obvador.platform.core.ui.BaseFragment

/**
 * Prepared class for adding the [PoqWebViewFragment] view.
 */
abstract class WebViewFragmentBase : BaseFragment()
