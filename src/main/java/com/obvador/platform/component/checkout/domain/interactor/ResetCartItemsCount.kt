package com.obvador.platform.component.checkout.domain.interactor

/**
 * Sets the bag count to zero, e.g. once an order is placed.
 */
interface ResetCartItemsCount {

    fun execute()
}
