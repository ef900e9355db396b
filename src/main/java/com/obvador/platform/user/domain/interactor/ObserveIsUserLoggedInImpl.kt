/*
 * Maps each user from ObserveUser to true when authenticated and false when anonymous, emitting
 * again on every user change.
 */
package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable

class ObserveIsUserLoggedInImpl(private val observeUser: ObserveUser) : ObserveIsUserLoggedIn {

    override fun invoke(): Observable<Boolean> =
        observeUser.execute().map { it is User.AuthenticatedUser }
}
