/*
 * Keeps the ids of recently viewed products in local storage and converts between domain and local
 * models in both directions. Reads are keyed by the country's appIdentifier, and the stored local
 * list is mapped back to domain ids. Writes map a single domain record, together with the country
 * config, into a local model before saving it.
 */
package com.obvador.platform.component.product.detail.data.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.local.localstorage.RecentlyViewedProductsStorage
import com.obvador.platform.component.product.detail.data.datasource.local.mapper.RecentlyViewedEntityMapper
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.detail.domain.repository.RecentlyViewedRepository
import io.reactivex.Completable
import io.reactivex.Observable

internal class RecentlyViewedProductsRepository(
    private val recentlyViewedProductsLocalStorage: RecentlyViewedProductsStorage,
    private val domainToLocalRecentlyViewedIdsMapper: RecentlyViewedEntityMapper,
    private val localToDomainRecentlyViewedIdsListMapper: Mapper<List<RecentlyViewedIds>, List<LocalModel>>
) : RecentlyViewedRepository {

    /**
     * Mapping happens before the conversion to Observable, so subscribers receive the already
     * mapped domain list as their emission. Only the appIdentifier from the country config selects
     * which stored entries are read.
     */
    override fun getRecentlyViewedIds(countryConfig: CountryConfig): Observable<List<RecentlyViewedIds>> =
        recentlyViewedProductsLocalStorage
            .getRecentlyViewed(countryConfig.appIdentifier)
            .map(localToDomainRecentlyViewedIdsListMapper::map)
            .toObservable()

    override fun saveRecentlyViewedIds(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig): Completable =
        recentlyViewedProductsLocalStorage
            .save(domainToLocalRecentlyViewedIdsMapper.map(recentlyViewedIds, countryConfig))
}
