package com.obvador.platform.component.checkout.domain.repository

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

/**
 * The bag of the user of the given session, as the domain sees it.
 */
interface CartDomainRepository {

    fun setCartCount(count: Int)

    fun deleteVoucher(authentication: Authentication, deleteVoucherRequest: DeleteVoucherRequest): Single<PoqResult<Cart, Notice>>

    fun addToCart(authentication: Authentication, addToCartRequest: AddToCartRequest): Single<PoqResult<Cart, Notice>>

    fun getCart(authentication: Authentication): Single<PoqResult<Cart, Notice>>

    fun addVoucher(authentication: Authentication, addVoucherRequest: AddVoucherRequest): Single<PoqResult<Cart, CheckoutFailure>>

    /**
     * Emits the number of units in the bag; a change of country or of sign-in state reloads it.
     */
    fun observeCartCount(authentication: Authentication): Observable<Int>

    fun updateCartItems(authentication: Authentication, updateCartItems: List<UpdateCartItem>): Single<PoqResult<Cart, Notice>>
}
