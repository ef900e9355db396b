/*
 * Gives each page header row a new PageTitleViewModel. No dependencies are injected, so the
 * constructor is empty.
 */
package com.obvador.app.platform.factory.presentation.page

import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.page.factory.PageFactory
import com.obvador.app.platform.presentation.page.viewmodel.PageTitleViewModel
import javax.inject.Inject

class PageHeaderViewModelFactory @Inject constructor() : PageFactory {
    override fun createItemViewModel(): ItemViewModel<Page> {
        return PageTitleViewModel()
    }
}
