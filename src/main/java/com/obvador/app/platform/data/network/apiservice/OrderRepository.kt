/*
 * Declares reactive lookups for one order's details and for an order history list.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.order.models.Order
import io.reactivex.Single

interface OrderRepository {

    /**
     * Get Order Details
     */
    fun getOrder(order:Order): Single<Order>

    fun getOrderHistory(): Single<List<Order>>
}
