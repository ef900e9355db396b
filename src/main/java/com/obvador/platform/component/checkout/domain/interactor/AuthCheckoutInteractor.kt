/*
 * Reads the current session and passes it, with the changed lines, to the bag repository,
 * returning the repository's result unchanged.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Updates bag lines with the session read at the time of the call.
 */
class AuthCheckoutInteractor(
    private val userSessionProvider: UserSessionProvider,
    private val cartDomainRepository: CartDomainRepository
) : CheckoutAuthInteractor {

    /**
     * The session is read when invoke runs, not when the Single is subscribed, so a later
     * subscription still uses the session from the time of the call.
     */
    override fun invoke(items: List<UpdateCartItem>): Single<PoqResult<Cart, Notice>> =
        cartDomainRepository.updateCartItems(userSessionProvider.getUserSession(), items)
}
