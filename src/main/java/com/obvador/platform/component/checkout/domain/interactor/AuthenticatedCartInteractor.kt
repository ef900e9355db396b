/*
 * Pairs the current session with a voucher removal request and hands both to the bag repository,
 * returning its result as is.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Removes a voucher with the session read at the time of the call.
 */
class AuthenticatedCartInteractor(
    private val userSessionProvider: UserSessionProvider,
    private val cartDomainRepository: CartDomainRepository
) : CheckoutPaymentInteractor {

    /**
     * getUserSession() runs on the calling thread at invoke time. No check on the session is made
     * here, so the repository decides how a signed-out session is handled.
     */
    override fun invoke(deleteVoucherRequest: DeleteVoucherRequest): Single<PoqResult<Cart, Notice>> =
        cartDomainRepository.deleteVoucher(userSessionProvider.getUserSession(), deleteVoucherRequest)
}
