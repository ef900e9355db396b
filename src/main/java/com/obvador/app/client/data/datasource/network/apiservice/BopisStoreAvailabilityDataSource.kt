/*
 * Checks the stock of one SKU at one store. It fills the appId path segment from the current
 * country config and wraps the response as a PoqResult on the IO scheduler.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.api.BopisStoresApi
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BopisStoreAvailabilityDataSource(
    private val api: BopisStoresApi,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val poqResultMapper: ResultTransformer<Notice>,
) : BopisStoreAvailabilitySource {

    override fun getStoreAvailability(
        headers: Map<String, String?>,
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?,
    ): Single<PoqResult<NetworkBopisStore, Notice>> {
        // The appId is read when this method runs, not when the Single is subscribed, so the
        // country config in effect at call time is used. toString() turns the config's appId into
        // the path segment.
        return poqResultMapper.mapToResult(
            api.getStoreAvailability(
                headers = headers,
                appId = getCurrentCountryConfig.getCurrentCountryConfig().appId.toString(),
                storeId = storeId,
                sku = sku,
                notAvailableShipToStore = notAvailableShipToStore,
            )
        ).subscribeOn(Schedulers.io())
    }
}
