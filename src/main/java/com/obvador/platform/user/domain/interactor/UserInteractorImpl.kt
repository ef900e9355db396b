package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Single
import java.util.UUID

/**
 * Creates an anonymous user with a new random id and saves it.
 */
class UserInteractorImpl(private val saveUser: SaveUser) : UserInteractor {

    override fun getOrCreateGuestUser(): Single<User> = Single.fromCallable {
        User.AnonymousUser.AnonymousAuth(UUID.randomUUID().toString()).also(saveUser::save)
    }
}
