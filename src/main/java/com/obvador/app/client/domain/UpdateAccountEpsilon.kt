/*
 * Forwards an epsilon update for the given profile id to AccountRepository and returns whatever
 * updateEpsilon returns, without any transformation.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.UpdateEpsilonRequest

class UpdateAccountEpsilon(
    private val accountRepository: AccountRepository,
) {

    fun updateAccountEpsilon(profileId: String, updateEpsilonRequest: UpdateEpsilonRequest) =
        accountRepository.updateEpsilon(profileId, updateEpsilonRequest)
}
