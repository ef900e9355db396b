package com.obvador.platform.component.checkout.domain.interactor

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Adds one item to the bag of the current session and answers with the updated bag.
 */
interface AddToCartInteractor {

    fun execute(addToCartRequest: AddToCartRequest): Single<PoqResult<Cart, Notice>>
}
