package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Loads the bag with the session read at the time of the call.
 */
class AddToCartInteractor2(
    private val userSessionProvider: UserSessionProvider,
    private val cartRepository: CartDomainRepository
) : CheckoutCartInteractor {

    override fun invoke(): Single<PoqResult<Cart, Notice>> =
        cartRepository.getCart(userSessionProvider.getUserSession())
}
