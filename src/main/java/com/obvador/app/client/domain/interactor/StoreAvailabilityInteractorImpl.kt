/*
 * Checks a SKU's stock at one store. On each call it reads the current country configuration,
 * builds authentication headers from it, and passes those headers to the availability repository
 * with the store, SKU and ship-to-store flag. Because nothing is cached, a change of country takes
 * effect on the next call.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.repository.BopisStoreAvailabilityRepository
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class StoreAvailabilityInteractorImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val getStoreAvailabilityRepository: BopisStoreAvailabilityRepository,
) : StoreAvailabilityInteractor {

    /**
     * The numeric appId is turned into a string here, and the headers come from the app identifier
     * and currency code of the same country config.
     */
    private fun buildHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.createHeaders(
        appId = countryConfig.appId.toString(),
        appIdentifier = countryConfig.appIdentifier,
        currencyCode = countryConfig.currencyCode
    )

    /**
     * The headers are built before the repository is called, so every request matches the country
     * that is current at that moment.
     */
    override fun getStoreAvailability(
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?,
    ): Single<PoqResult<BopisStoreAvailabilityData, Notice>> =
        getStoreAvailabilityRepository.getStoreAvailability(
            buildHeaders(getCurrentCountryConfig.getCurrentCountryConfig()),
            storeId,
            sku,
            notAvailableShipToStore,
        )
}
