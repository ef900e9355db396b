/*
 * Connects the big spin feature to the network API and to local storage. Spin results are read
 * from and written to BigSpinStorage. The slice fetch builds authentication headers, calls the API
 * and maps the network response into a domain PoqResult. A winner is submitted by mapping the
 * domain payload to its network form, and the API result is returned unchanged.
 */
package com.obvador.app.client.data.repository

import com.obvador.app.client.data.cache.BigSpinStorage
import com.obvador.app.client.data.datasource.network.apiservice.BigSpinApiService
import com.obvador.app.client.data.datasource.network.mapper.BigSpinResultMapper
import com.obvador.app.client.data.network.mapper.NetworkBigSpinWinnerPayloadMapper
import com.obvador.app.client.domain.models.BigSpin
import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.domain.models.BigSpinWinnerPayload
import com.obvador.app.client.domain.repository.BigSpinRepository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [BigSpinRepository]
 */
class BigSpinRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val bigSpinApiService: BigSpinApiService,
    private val networkToDomainBigSpinSliceListPoqResultMapper: BigSpinResultMapper,
    private val bigSpinStorage: BigSpinStorage,
    private val domainToNetworkBigSpinWinnerPayloadMapper: NetworkBigSpinWinnerPayloadMapper
) : BigSpinRepository {

    /**
     * Returns the storage's flow itself, so readers observe whatever BigSpinStorage emits;
     * saveBigSpinResult writes into that same storage.
     */
    override fun getBigSpinResults(): Flow<BigSpinResult> = bigSpinStorage.resultFlow

    override fun authenticate(authentication: Authentication): Single<PoqResult<BigSpin, Notice>> {
        // Headers are built at once when authenticate is called, not when the returned Single is
        // subscribed. They use the country config's app id as a string, its identifier, version
        // code and currency code, plus the user and the user's id.
        val headers = authentication.let {
            authenticationHeadersFactory.createHeaders(
                it.countryConfig.appId.toString(),
                it.countryConfig.appIdentifier,
                it.countryConfig.versionCode,
                it.user.poqUserId,
                it.user,
                it.countryConfig.currencyCode
            )
        }

        // The mapper turns the raw slice response into a PoqResult that carries either a BigSpin
        // or a Notice.
        return bigSpinApiService.fetchSlices(headers)
            .map { networkToDomainBigSpinSliceListPoqResultMapper.map(it) }
    }

    override suspend fun saveBigSpinResult(bigSpinResult: BigSpinResult) {
        bigSpinStorage.setBigSpinResult(bigSpinResult)
    }

    override suspend fun submitBigSpinWinner(payload: BigSpinWinnerPayload): PoqResult<Unit, Notice> {
        // No mapping is applied to the response here; the service already returns PoqResult<Unit,
        // Notice>.
        return bigSpinApiService.setBigSpinWinner(domainToNetworkBigSpinWinnerPayloadMapper.map(payload))
    }
}
