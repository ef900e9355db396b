/*
 * Declares how stores are fetched near an optional latitude and longitude, with the stores emitted
 * as a Result list.
 */
package com.obvador.app.client.domain

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable

interface NearbyStoresRepository {

    fun getNearbyStores(
        lat: Double?,
        lng: Double?
    ): Observable<Result<List<Store>>>
}
