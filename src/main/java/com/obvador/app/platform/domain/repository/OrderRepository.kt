package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.order.models.Order
import io.reactivex.Observable

/**
 * Orders of the signed-in user; each call emits one [Result] holding the data or the error message.
 */
interface OrderRepository {

    /**
     * The full details of [order], looked up by its id.
     */
    fun getOrder(order: Order): Observable<Result<Order>>

    /**
     * The order history of the user.
     */
    fun getOrders(): Observable<Result<List<Order>>>
}
