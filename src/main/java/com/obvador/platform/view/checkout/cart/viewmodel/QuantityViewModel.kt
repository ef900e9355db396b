/*
 * Holds a quantity that starts unset. increment treats unset as 0, so the first step gives 1.
 * decrement does nothing when the count is unset or 1, so once set the count stays at least 1, and
 * canDecrement follows the count through a map.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

internal class QuantityViewModel : QuantityViewContract {

    override val quantity: MutableLiveData<Int> = MutableLiveData()

    override val canDecrement: LiveData<Boolean> = Transformations.map(quantity) { it > 1 }

    override fun decrement() {
        val count = quantity.value

        if (count != null && count > 1) {
            quantity.value = count.dec()
        }
    }

    override fun increment() {
        val count = quantity.value ?: 0
        quantity.value = count.inc()
    }
}
