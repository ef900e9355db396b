/*
 * Builds a view model for each page row. Every call creates a new PageBannerViewModelImpl. All of
 * them share the same injected link mapper, banner analytics and deep-link callback, so every row
 * hands its deep links to the single handleDeeplink function supplied at injection.
 */
package com.obvador.app.platform.factory.presentation.page

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory
import com.obvador.app.platform.presentation.page.viewmodel.PageBannerViewModelImpl
import com.obvador.app.platform.view.page.PageLinkMapper
import com.obvador.platform.component.links.domain.model.DeepLink
import javax.inject.Inject

class PageRowViewModelFactory @Inject constructor(
    private val deeplinkProvider: PageLinkMapper,
    private val bannerTracker: BannersAnalytics,
    private val handleDeeplink: (DeepLink) -> Unit
) : PageSecondaryFactory {

    override fun createItemViewModel(): ItemViewModel<Page> {
        // The arguments are passed positionally in this order, so a change to
        // PageBannerViewModelImpl's constructor must be reflected here.
        return PageBannerViewModelImpl(deeplinkProvider, bannerTracker, handleDeeplink)
    }
}
