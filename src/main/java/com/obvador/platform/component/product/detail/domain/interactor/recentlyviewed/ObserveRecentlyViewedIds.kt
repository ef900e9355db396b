/*
 * Declares a use case returning an Observable whose emissions are whole lists of recently viewed
 * ids rather than single ids.
 */
package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import io.reactivex.Observable

/**
 * Observe the recently viewed Ids
 */
interface ObserveRecentlyViewedIds {

    operator fun invoke(): Observable<List<RecentlyViewedIds>>

}
