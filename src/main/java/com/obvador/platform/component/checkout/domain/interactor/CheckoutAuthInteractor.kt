package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Changes quantities of bag lines or removes them, for the current session.
 */
interface CheckoutAuthInteractor {

    operator fun invoke(items: List<UpdateCartItem>): Single<PoqResult<Cart, Notice>>
}
