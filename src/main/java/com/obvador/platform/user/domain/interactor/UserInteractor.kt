package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Creates and saves the default (guest) user of the session.
 */
interface UserInteractor {

    fun getOrCreateGuestUser(): Single<User>

    /**
     * Emits each guest user created and saved in place of the session's user, as at logout.
     */
    fun observe(): Observable<User>
}
