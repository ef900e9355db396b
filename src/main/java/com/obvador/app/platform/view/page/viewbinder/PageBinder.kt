package com.obvador.app.platform.view.page.viewbinder

import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel
import com.obvador.app.platform.view.ScreenView

/**
 * The page list screen: its view, bound to the page list view model.
 */
interface PageBinder : ScreenView<PageListViewModel> {

    fun scrollToTop()
}
