package com.obvador.app.platform.domain.interactor.account

import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AccountRepository
import io.reactivex.Observable

/**
 * Updates the account details remotely, then saves the returned profile on the device.
 */
class AccountSyncInteractor(
    private val accountRepository: AccountRepository,
    private val profileSaver: ProfileSaver
) {

    fun updateAccount(accountProfile: AccountProfile): Observable<Result<Profile>> =
        accountRepository.updateProfile(accountProfile).flatMap { saveProfile(profileSaver, it) }
}

/**
 * Saves a successful profile result and emits it once saved; a failed request or save is passed on
 * with its message and status.
 */
internal fun saveProfile(profileSaver: ProfileSaver, result: Result<Profile>): Observable<Result<Profile>> =
    if (result.isSuccess) {
        profileSaver.saveProfile(result.data).map { saved ->
            if (saved.isSuccess) result else Result<Profile>(saved.message, saved.status)
        }
    } else {
        Observable.just(result)
    }
