/*
 * Posts an account lookup request under the app id of the current country config and returns the
 * server's lookup result as a Single.
 */
package com.obvador.app.client.data.network.apiservice.register

import com.obvador.app.client.data.models.HotTopicNetworkAccountLookup
import com.obvador.app.client.data.network.api.register.apis.HotTopicAccountLookupApi
import com.obvador.app.client.data.network.api.register.models.HotTopicNetworkPostAccountLookup
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Single
import javax.inject.Inject

class AccountLookupApiService @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val api: HotTopicAccountLookupApi
) {

    fun lookupAccount(networkPostAccountLookup: HotTopicNetworkPostAccountLookup): Single<HotTopicNetworkAccountLookup> {
        // The app id is read eagerly when this method runs, not when the returned Single is
        // subscribed.
        val appId = countryConfigRepository.getCurrentCountryConfig().appId
        return api.retrieveAccountLookup(appId, networkPostAccountLookup)
    }
}
