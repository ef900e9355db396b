/*
 * Binds a Page to a banner row and handles its click. onBind keeps the page and shows its url as
 * the description. onBannerClick records an analytics event with the page title, then turns the
 * page into a deep link and passes it to the supplied callback.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.view.page.PageLinkMapper
import com.obvador.platform.component.links.domain.model.DeepLink

class PageBannerViewModelImpl(
    private val modularPageListDeeplinkProvider: PageLinkMapper,
    private val bannerTracker: BannersAnalytics,
    private val handleDeeplink: (DeepLink) -> Unit
) : PageBannerViewModel {

    override val title: ObservableField<String> = ObservableField()
    override val hasDescription: ObservableBoolean = ObservableBoolean()
    override val description: ObservableField<String> = ObservableField()

    private var page: Page? = null

    /**
     * Does nothing before the first onBind, since page is still null.
     */
    override fun onBannerClick() {
        page?.let {
            bannerTracker.trackHomeAction(it.title)
            handleDeeplink(modularPageListDeeplinkProvider.toDeepLink(it))
        }
    }

    override fun onBind(model: Page) {
        page = model
        title.set(model.title)
        // For example, an empty url gives a false flag and an empty description.
        hasDescription.set(model.url.isNotEmpty())
        description.set(model.url)

    }

}
