package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Creates an anonymous user with a new random id and saves it, off the main thread (the user is
 * kept in the database).
 */
class UserInteractorImpl(private val saveUser: SaveUser) : UserInteractor {

    private val guestUsers = PublishSubject.create<User>()

    override fun getOrCreateGuestUser(): Single<User> = Single.fromCallable<User> {
        User.AnonymousUser.AnonymousAuth(UUID.randomUUID().toString()).also(saveUser::save)
    }.subscribeOn(Schedulers.io()).doOnSuccess(guestUsers::onNext)

    override fun observe(): Observable<User> = guestUsers
}
