/*
 * Declares the use case that loads the bag.
 */
package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Loads the bag of the current session.
 */
interface CheckoutCartInteractor {

    /**
     * Being an operator, it lets callers load the bag by writing interactor().
     */
    operator fun invoke(): Single<PoqResult<Cart, Notice>>
}
