/*
 * Streams recently viewed ids for whichever country config is current, asking the repository again
 * each time the config observable emits.
 */
package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.detail.domain.repository.RecentlyViewedRepository
import io.reactivex.Observable

/**
 * Gets the recently viewed Ids
 */
class ObserveRecentlyViewedIdsImpl(
    private val recentlyViewedProductsRepository: RecentlyViewedRepository,
    private val observeCurrentCountryConfig: ObservableCountryConfigProvider
) : ObserveRecentlyViewedIds {

    override fun invoke(): Observable<List<RecentlyViewedIds>> {
        // switchMap drops the previous config's id stream when a new config arrives, so lists for
        // the earlier country are no longer emitted after the switch.
        return observeCurrentCountryConfig.observeCountryConfig().switchMap { countryConfig ->
            recentlyViewedProductsRepository.getRecentlyViewedIds(
                countryConfig
            )
        }
    }

}
