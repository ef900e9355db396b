package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Applies a voucher code to the bag of the current session.
 */
interface AddVoucherToCartInteractor {

    operator fun invoke(addVoucherRequest: AddVoucherRequest): Single<PoqResult<Cart, CheckoutFailure>>
}
