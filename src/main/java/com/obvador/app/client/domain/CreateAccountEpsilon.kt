/*
 * Adapts AccountRepository to the EpsilonSource contract. It forwards each create-epsilon request
 * to createEpsilonProfile and returns that Observable unchanged.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

internal class CreateAccountEpsilon(
    private val accountRepository: AccountRepository,
) : EpsilonSource {

    override fun fetchEpsilon(
        createEpsilonRequest: HotTopicCreateEpsilonRequest,
    ): Observable<Result<HotTopicValidateAddressData>> {
        // There is no mapping, retry or error handling here, so any failure reaches the caller
        // exactly as the repository's stream emits it.
        return accountRepository.createEpsilonProfile(
            createEpsilonRequest = createEpsilonRequest,
        )
    }
}
