/*
 * Acts on the stored user by kind. An anonymous-auth user gets a guest token, a basic-auth user is
 * recreated on the account repository and saved, and any other user is left alone. A failed
 * recreation falls back to Logout.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * An interactor class to handle user migration.
 */

class MigrateUserInteractor(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val accountRepository: UserAccountRepository,
    private val saveUser: SaveUser,
    private val logout: Logout,
    private val createAndSaveGuestTokenUser: CreateGuestTokenUser
) : ClearUserData {

    /**
     * getUser.execute() runs at call time, not on subscription, so the branch depends on the user
     * stored when clearUserData() is called.
     */
    override fun clearUserData(): Single<Unit> =
        when (val user = getUser.execute()) {
            is User.AnonymousUser.AnonymousAuth -> createGuestToken(user)
            is User.AuthenticatedUser.BasicAuth -> migrateUser(user)
            else -> Single.just(Unit)
        }

    /**
     * On Success the new user is saved synchronously inside flatMap and the Unit from save is
     * wrapped in a Single. On Failure the chain continues with logout().
     */
    private fun migrateUser(user: User.AuthenticatedUser.BasicAuth): Single<Unit> =
        accountRepository.createUser(getCurrentCountryConfig.getCurrentCountryConfig(), user)
            .flatMap { result ->

                when (result) {
                    is PoqResult.Failure -> logout.logout()
                    is PoqResult.Success -> Single.just(saveUser.save(result.value))
                }
            }

    /**
     * map discards the guest-token result, so a Failure here still completes as Unit without a
     * logout.
     */
    private fun createGuestToken(user: User.AnonymousUser.AnonymousAuth): Single<Unit> =
        createAndSaveGuestTokenUser.createAndSaveGuestToken(user).map { }

}
