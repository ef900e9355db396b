package com.obvador.app.client.view.page.factory

import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory

/**
 * Factory interface to create the view model for the page
 */
interface PageViewModelFactory : ItemViewModelFactory<Page>
