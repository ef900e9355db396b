/*
 * Works out the current user from the type of the locally stored user. Anonymous-auth users get a
 * guest token only when the flag is on, and basic-auth users are logged out. Guest-token and
 * authenticated-session users are refreshed through the repository with the current country
 * config; a successful refresh is saved. Outcomes without a user are Failures: Notice.Idle on the
 * logout and flag-off paths, or the repository's own notice after a failed refresh.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.model.CurrentUser
import io.reactivex.Single

/**
 * Interactor that tries to retrieve the current user data, refreshes the user and lastly returns the updated user.
 */
class SessionInitializer(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val logout: Logout,
    private val accountRepository: UserAccountRepository,
    private val saveUser: SaveUser,
    private val createAndSaveGuestTokenUser: CreateGuestTokenUser,
    private val useNewMoreTabAndAccount: Boolean
) : GetCurrentUser {

    override fun execute(): Single<PoqResult<CurrentUser, Notice>> =
        getUser.execute().let { user ->
            when (user) {
                is User.AnonymousUser.AnonymousAuth -> createGuestTokenIfEnabled(user)
                is User.AuthenticatedUser.BasicAuth -> logoutResult()
                is User.AnonymousUser.GuestToken -> handleUserResult(user)
                is User.AuthenticatedUser.AuthenticatedUserSession -> handleUserResult(user)
            }
        }

    /**
     * Basic-auth sessions are never kept: logout runs, and the result is always
     * Failure(Notice.Idle), whatever value logout emits.
     */
    private fun logoutResult(): Single<PoqResult<CurrentUser, Notice>> =
        logout.logout().map<PoqResult<CurrentUser, Notice>> { PoqResult.Failure(Notice.Idle) }

    /**
     * The cast is unchecked: GuestToken is taken to be a CurrentUser, and the generic type is erased
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createGuestTokenIfEnabled(user: User.AnonymousUser.AnonymousAuth): Single<PoqResult<CurrentUser, Notice>> =
        if (useNewMoreTabAndAccount) {
            createAndSaveGuestTokenUser.createAndSaveGuestToken(user) as Single<PoqResult<CurrentUser, Notice>>
        } else {
            // With the flag off, nothing is created or saved, and no current user is reported.
            Single.just(PoqResult.Failure(Notice.Idle))
        }

    /**
     * The refresh uses the country config read at call time, and its result decides between saving
     * the user and the failure handling.
     */
    private fun <T> handleUserResult(user: T): Single<PoqResult<CurrentUser, Notice>> where T : User, T : CurrentUser =
        accountRepository.refreshUser(getCurrentCountryConfig.getCurrentCountryConfig(), user)
            .flatMap {
                when (it) {
                    is PoqResult.Success -> handleSuccess(it)
                    is PoqResult.Failure -> resolveLogoutFailure(user, it)
                }
            }

    // Authenticated users are logged out before the failure is passed on
    private fun <T> resolveLogoutFailure(
        user: T,
        poqResult: PoqResult.Failure<Notice>
    ): Single<PoqResult<CurrentUser, Notice>> where T : User, T : CurrentUser =
        if (user is User.AuthenticatedUser) {
            logout.logout()
                .map<PoqResult<CurrentUser, Notice>> { poqResult }
        } else {
            // Guest-token users keep their stored data, and the repository's failure is returned
            // without logging out.
            Single.just(poqResult)
        }

    private fun <T> handleSuccess(poqResult: PoqResult.Success<T>): Single<PoqResult.Success<T>> where T : User, T : CurrentUser =
        poqResult.apply {
            // The refreshed value is saved, not the user that was passed in, and the same Success
            // instance is then returned unchanged.
            saveUser.save(value)
        }.let { Single.just(it) }

}
