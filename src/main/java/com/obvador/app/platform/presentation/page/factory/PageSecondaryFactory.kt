/*
 * A separate type from PageFactory with the same contract, building view models for Page items.
 */
package com.obvador.app.platform.presentation.page.factory

import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory

interface PageSecondaryFactory : ItemViewModelFactory<Page>
