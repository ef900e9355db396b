package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Removes an applied voucher from the bag of the current session.
 */
interface CheckoutPaymentInteractor {

    operator fun invoke(deleteVoucherRequest: DeleteVoucherRequest): Single<PoqResult<Cart, Notice>>
}
