/*
 * Saves recently viewed ids under the current country config by reading that config when invoke
 * runs and handing both to the repository, returning its Completable unchanged.
 */
package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.detail.domain.repository.RecentlyViewedRepository
import io.reactivex.Completable

/**
 * Saves a product Id to Recently Viewed
 */
class SaveRecentlyViewedProduct(
    private val recentlyViewedProductsRepository: RecentlyViewedRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : SaveRecentlyViewed {

    /**
     * The config is read when invoke runs, so a country change between building and subscribing
     * the Completable does not change which config is passed.
     */
    override fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable {
        return recentlyViewedProductsRepository.saveRecentlyViewedIds(
            recentlyViewedIds = recentlyViewedIds,
            countryConfig = getCurrentCountryConfig.getCurrentCountryConfig()
        )
    }

}
