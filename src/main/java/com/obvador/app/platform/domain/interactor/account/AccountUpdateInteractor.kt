/*
 * Creates a profile through the AccountRepository and passes each emitted result through
 * saveProfile. A successful registration is therefore stored on the device before it is emitted.
 */
package com.obvador.app.platform.domain.interactor.account

import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AccountRepository
import io.reactivex.Observable

/**
 * Registers a new account, then saves the returned profile on the device.
 */
class AccountUpdateInteractor(
    private val accountRepository: AccountRepository,
    private val profileSaver: ProfileSaver
) {

    /**
     * A failed save replaces the success with the save's message and status.
     */
    fun register(accountSettings: AccountSettings): Observable<Result<Profile>> =
        accountRepository.createProfile(accountSettings).flatMap { saveProfile(profileSaver, it) }
}
