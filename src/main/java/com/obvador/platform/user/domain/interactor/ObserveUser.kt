package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable

/**
 * Emits the user of the session each time it is stored.
 */
interface ObserveUser {

    fun execute(): Observable<User>
}
