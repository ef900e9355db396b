/*
 * Declares access to recently viewed product ids for a country configuration. Ids are read as a
 * stream and written one entry at a time.
 */
package com.obvador.platform.component.product.detail.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Recently viewed products repository.
 */
interface RecentlyViewedRepository {

    /**
     * Returns the recently viewed product ids.
     */
    fun getRecentlyViewedIds(countryConfig: CountryConfig): Observable<List<RecentlyViewedIds>>

    /**
     * Saving returns no data, only completion or an error.
     */
    fun saveRecentlyViewedIds(
        recentlyViewedIds: RecentlyViewedIds,
        countryConfig: CountryConfig,
    ): Completable
}
