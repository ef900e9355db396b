package com.obvador.platform.user.domain.interactor

import io.reactivex.Observable

/**
 * Emits whether the user of the session is signed in.
 */
interface ObserveIsUserLoggedIn {

    operator fun invoke(): Observable<Boolean>
}
