/*
 * Contract for a quantity stepper: an observable count, whether it may go lower, and the step
 * actions.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface QuantityViewContract {

    val quantity: MutableLiveData<Int>
    val canDecrement: LiveData<Boolean>

    fun increment()
    fun decrement()
}
