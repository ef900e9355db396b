/*
 * Supplies a new PageHeaderViewModelImpl as the page item view model on every call.
 */
package com.obvador.app.client.view.page.factory

import com.obvador.app.client.view.page.viewmodel.PageHeaderViewModelImpl
import javax.inject.Inject

class DefaultPageViewModelFactory @Inject constructor() : PageViewModelFactory {

    /**
     * Create the view model instance
     */
    override fun createItemViewModel() = PageHeaderViewModelImpl()
}
