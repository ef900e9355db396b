package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import io.reactivex.Observable

/**
 * Follows the session: each new session (sign in or out, country change) is handed to the
 * repository, which reloads or resets the count, and the count of the latest session is emitted.
 */
class CheckoutSingletonInteractor(
    private val cartDomainRepository: CartDomainRepository,
    private val observableUserSessionProvider: ObservableUserSessionProvider
) : ObserveCartItemsCount {

    override fun execute(): Observable<Int> =
        observableUserSessionProvider.observeUserSession()
            .switchMap { cartDomainRepository.observeCartCount(it) }
}
