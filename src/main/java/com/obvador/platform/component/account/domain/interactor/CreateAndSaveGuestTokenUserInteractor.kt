/*
 * Updates the given anonymous user through the account repository, using the current country
 * config. When the repository returns a success, the returned guest-token user is saved locally
 * before the caller receives the result.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * Class interactor for creating users with an guest auth.
 */
class CreateAndSaveGuestTokenUserInteractor(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val accountRepository: UserAccountRepository,
    private val saveUser: SaveUser
) : CreateGuestTokenUser {

    /**
     * The country config is read when this method is called, not when the Single is subscribed.
     * Failure results pass through unchanged and save nothing.
     */
    override fun createAndSaveGuestToken(user: User.AnonymousUser.AnonymousAuth): Single<PoqResult<User.AnonymousUser.GuestToken, Notice>> =
        accountRepository.updateUser(getCurrentCountryConfig.getCurrentCountryConfig(), user)
            .doOnSuccess { result ->

                if (result is PoqResult.Success) {
                    saveUser.save(result.value)
                }
            }

}
