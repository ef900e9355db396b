package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicEpsilonData
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * Create a epsilon data.
 *
 * Sends an epsilon request to the [AccountRepository].
 */
class CreateEpsilonUseCase(private val accountRepository: AccountRepository) {
    /**
     * Create epsilon.
     *
     * @param createEpsilonRequest the data of the epsilon to create.
     * @return the repository result with the created epsilon data.
     */
    fun createEpsilon(createEpsilonRequest: HotTopicCreateEpsilonRequest):
            Observable<Result<HotTopicEpsilonData>> {
        // Passes the request on unchanged; any failure comes back inside the Result, not as an
        // Observable error.
        return accountRepository.createEpsilon(createEpsilonRequest)
    }
}
