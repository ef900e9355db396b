/*
 * Fetches orders from the order API and maps the network responses into domain orders. Each call
 * reads the app id from the config and the user id from the injected formatter, subscribes on the
 * IO scheduler, and then maps the result; errors pass through unchanged.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import com.obvador.app.platform.data.network.mapper.OrderMapper
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.util.Formatter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(
    private val orderApi: OrderApi,
    private val appConfig: AppConfig,
    private val preferencesHelper: Formatter,
    private val orderNetworkMapper: OrderMapper
) : OrderRepository {

    override fun getOrder(order: Order): Single<Order> {
        val appId = appConfig.appId
        // The id is turned into a String by concatenating it onto an empty string, because the API
        // takes it as text.
        val orderId = ""+order.orderId
        val poqUserId = preferencesHelper.userId


        // subscribeOn moves the request off the caller's thread onto the IO pool.
        return orderApi.getOrderDetails(appId,orderId, poqUserId)
            .subscribeOn(Schedulers.io())
            .map { orderNetworkMapper.toDomainOrder(it) }
    }

    override fun getOrderHistory(): Single<List<Order>> {
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.userId


        return orderApi.getOrderHistoryList(appId, poqUserId)
            .subscribeOn(Schedulers.io())
            .map { orderNetworkMapper.toDomainOrders(it) }
    }
}
