/*
 * Fulfils AccountClearer by passing each clearAccount call straight to the injected
 * AccountRepository, adding no checks or state of its own.
 */
package com.obvador.app.platform.domain.interactor.account

import com.obvador.app.platform.domain.repository.AccountRepository
import javax.inject.Inject

/** Implementation of [AccountClearer]. */
class AccountClearInteractor @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountClearer {

    override fun clearAccount() {

        accountRepository.clearAccount()
    }
}
