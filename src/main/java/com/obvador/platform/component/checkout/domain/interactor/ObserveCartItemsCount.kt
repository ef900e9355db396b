package com.obvador.platform.component.checkout.domain.interactor

import io.reactivex.Observable

/**
 * The number of units in the bag of the current session, updated as it changes.
 */
interface ObserveCartItemsCount {

    fun execute(): Observable<Int>
}
