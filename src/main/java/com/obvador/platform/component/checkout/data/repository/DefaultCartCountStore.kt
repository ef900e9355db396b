/*
 * Keeps the cart item count in a CartCache and republishes it through a BehaviorSubject after each
 * write. Setting, adding and cart-derived updates all go through setCount, which saves first and
 * then re-reads the cache to publish.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.platform.component.checkout.data.datasource.cache.CartCache
import com.obvador.platform.component.checkout.domain.model.Cart
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DefaultCartCountStore(
    private val cartLocalStorage: CartCache
) : CartCountStore {
    private val cartItemsSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Seeds the subject so the first subscriber receives the stored count immediately.
     */
    init {
        publishCount()
    }

    private fun publishCount() {
        cartItemsSubject.onNext(cartLocalStorage.getCount())
    }

    override fun setCount(count: Int) {
        cartLocalStorage.saveCount(count)
        publishCount()
    }

    override fun observeCount(): Observable<Int> {
        return cartItemsSubject.hide()
    }

    /**
     * Counts units, not lines: items with quantities 2 and 3 give a count of 5.
     */
    override fun setCountFromCart(cart: Cart) {
        setCount(
            count = cart.cartItems
                .sumOf { it.quantity }
        )
    }

    override fun addCount(count: Int) {
        setCount(cartLocalStorage.getCount() + count)
    }
}
