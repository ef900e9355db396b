package com.obvador.app.platform.domain.interactor.authentication

import com.obvador.app.platform.domain.models.dto.Authentication
import io.reactivex.Observable

/**
 * Interface for observing an User Session Provider
 */
interface ObservableUserSessionProvider {

    /**
     * Observes the user session
     */
    fun observeUserSession(): Observable<Authentication>
}
