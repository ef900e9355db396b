package com.obvador.platform.view.webview.screen.ui

import com.obvador.platform.core.ui.BaseFragment

/**
 * Prepared class for adding the web screen view.
 */
abstract class WebScreenViewBase : BaseFragment()
