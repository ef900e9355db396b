/*
 * Holds a cart item count that can be set, incremented, derived from a Cart, and observed.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.platform.component.checkout.domain.model.Cart
import io.reactivex.Observable

interface CartCountStore {
    fun setCount(count: Int)

    fun observeCount(): Observable<Int>

    fun setCountFromCart(cart: Cart)

    fun addCount(count: Int)
}
