package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Creates an anonymous user with a new random id and saves it, off the main thread (the user is
 * kept in the database). Given [getUser] (the launcher's set-up), it gives the stored user instead,
 * creating a guest only when none is stored.
 */
class UserInteractorImpl(private val saveUser: SaveUser, private val getUser: GetUser? = null) : UserInteractor {

    private val guestUsers = PublishSubject.create<User>()

    override fun getOrCreateGuestUser(): Single<User> = Single.fromCallable<User> {
        getUser?.execute() ?: User.AnonymousUser.AnonymousAuth(UUID.randomUUID().toString()).also(saveUser::save).also(guestUsers::onNext)
    }.subscribeOn(Schedulers.io())

    override fun observe(): Observable<User> = guestUsers
}
