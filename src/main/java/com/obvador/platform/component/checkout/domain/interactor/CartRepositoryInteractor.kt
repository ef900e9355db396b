/*
 * Adds to the bag of the current session by handing the session and the request to the
 * repository's addToCart.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Adds to the bag with the session read at the time of the call.
 */
class CartRepositoryInteractor(
    private val cartDomainRepository: CartDomainRepository,
    private val userSessionProvider: UserSessionProvider
) : AddToCartInteractor {

    /**
     * The session is read once per execute call. This method sets no scheduler, so the result
     * arrives on whatever thread the repository's Single uses.
     */
    override fun execute(addToCartRequest: AddToCartRequest): Single<PoqResult<Cart, Notice>> =
        cartDomainRepository.addToCart(userSessionProvider.getUserSession(), addToCartRequest)
}
