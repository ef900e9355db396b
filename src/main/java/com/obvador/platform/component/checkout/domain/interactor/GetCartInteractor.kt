package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the bag with the session read at the time of the call. The bag arrives on the main thread,
 * where its view models set their state: a client cart service may answer on another.
 */
class GetCartInteractor(
    private val userSessionProvider: UserSessionProvider,
    private val cartRepository: CartDomainRepository
) : CheckoutCartInteractor {

    override fun invoke(): Single<PoqResult<Cart, Notice>> =
        cartRepository.getCart(userSessionProvider.getUserSession())
            .observeOn(AndroidSchedulers.mainThread())
}
