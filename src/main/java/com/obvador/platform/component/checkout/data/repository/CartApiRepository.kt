/*
 * Declares the cart contract used behind the domain repository. Each cart operation takes the
 * caller's Authentication and returns a Single wrapping a PoqResult of the resulting Cart. A count
 * setter and an Observable count stream sit alongside those operations.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

interface CartApiRepository {
    fun setCartCount(count: Int)

    fun deleteVoucher(authentication: Authentication, deleteVoucherRequest: DeleteVoucherRequest): Single<PoqResult<Cart, Notice>>

    fun addToCart(authentication: Authentication, addToCartRequest: AddToCartRequest): Single<PoqResult<Cart, Notice>>

    fun getCart(authentication: Authentication): Single<PoqResult<Cart, Notice>>

    /**
     * Unlike the other cart operations, failures here are typed as CheckoutFailure instead of
     * Notice, so callers handle a different error type.
     */
    fun addVoucher(authentication: Authentication, addVoucherRequest: AddVoucherRequest): Single<PoqResult<Cart, CheckoutFailure>>

    /**
     * DelegatingCartRepository returns this stream directly from observeCartCount.
     */
    fun observeCount(): Observable<Int>

    fun updateCartItems(authentication: Authentication, updateCartItems: List<UpdateCartItem>): Single<PoqResult<Cart, Notice>>
}
