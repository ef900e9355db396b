package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Provides a guest user for anonymous sessions.
 *
 * When [useNewMoreTabAndAccount] is enabled, creates a guest token via
 * [CreateGuestTokenUser], saving the anonymous user instead if that fails.
 * Otherwise creates and saves an anonymous user.
 */
class GuestUserProvider(
    private val createAndSaveGuestTokenUser: CreateGuestTokenUser,
    private val saveUser: SaveUser,
    private val useNewMoreTabAndAccount: Boolean
) : UserInteractor {

    /**
     * Each call makes a fresh random UUID, so no guest id is ever reused between calls.
     */
    private val guestUsers = PublishSubject.create<User>()

    override fun observe(): Observable<User> = guestUsers

    override fun getOrCreateGuestUser(): Single<User> = createGuestUser().doOnSuccess(guestUsers::onNext)

    private fun createGuestUser(): Single<User> {
        val userGuestId = User.AnonymousUser.AnonymousAuth(UUID.randomUUID().toString())
        return if (useNewMoreTabAndAccount) {
            createAndSaveGuestTokenUser.createAndSaveGuestToken(userGuestId)
                .map<User> { if (it is PoqResult.Success) it.value else userGuestId.also(saveUser::save) }
        } else {
            // With the flag off, only the anonymous user is saved locally; no token is requested.
            saveUser.save(userGuestId)
            Single.just(userGuestId)
        }
    }
}
