/*
 * Returns whatever the repository's createEmptyAccount produces as the account info.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.model.Customer

class HotTopicAccountInteractor(private val hotTopicAccountRepository: AccountRepository) {

    fun getAccountInfo(): Customer {
        return hotTopicAccountRepository.createEmptyAccount()
    }
}
