package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import io.reactivex.Completable

/**
 * Saves a product Id to Recently Viewed
 */
interface SaveRecentlyViewed {

    /**
     * Completes once the ids are stored; errors are reported through the Completable rather than
     * thrown.
     */
    operator fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable

}
