/*
 * Applies a voucher for whoever is signed in when invoked: the session and request go to the
 * repository's addVoucher, whose CheckoutFailure-typed result is returned untouched.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Applies a voucher with the session read at the time of the call.
 */
class AuthenticatedCheckoutInteractor(
    private val userSessionProvider: UserSessionProvider,
    private val cartDomainRepository: CartDomainRepository
) : AddVoucherToCartInteractor {

    /**
     * Because the session is passed as an argument, it is fixed at invoke time; subscribing again
     * to the returned Single does not pick up a newer session.
     */
    override fun invoke(addVoucherRequest: AddVoucherRequest): Single<PoqResult<Cart, CheckoutFailure>> =
        cartDomainRepository.addVoucher(userSessionProvider.getUserSession(), addVoucherRequest)
}
