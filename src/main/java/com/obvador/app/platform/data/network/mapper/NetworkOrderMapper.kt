/*
 * Builds domain Order objects from NetworkOrder responses. Each scalar field is read through its
 * own protected open getter and copied onto an Order.OrderBuilder. A subclass can change how one
 * field is read without touching the build sequence. Order items, the custom payload, the shipping
 * address and the billing address are handed to injected mappers. The list entry point applies the
 * single-order conversion to each non-null element in turn.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

/**
 * Four mappers are injected: one for order items, one for the custom Serializable payload, one for
 * the shipping address and one for the billing address. Each one is called once for every order
 * converted.
 */
open class NetworkOrderMapper @Inject
constructor(private val networkToDomainOrderItemMapper: OrderItemMapper, private val orderCustomNetworkMapper: ModelMapper<Serializable, NetworkOrder>,
            private val shippingAddressNetworkMapper: OrderShippingAddressMapper, private val billingAddressNetworkMapper: BillingAddressNetworkMapper) : OrderMapper {

    override fun toDomainOrders(networkOrderList: List<NetworkOrder?>?): List<Order> {
        val domainOrderList = ArrayList<Order>()
        if (networkOrderList != null) {
            for (networkOrder in networkOrderList) {
                // Null elements are skipped silently, so the result can be shorter than the input.
                if (networkOrder != null) {
                    domainOrderList.add(toDomainOrder(networkOrder))
                }
            }
        }
        return domainOrderList
    }

    // Each getter result is passed to the builder only when it is non-null. Absent network fields
    // therefore leave whatever the builder already holds, rather than writing null.
    override fun toDomainOrder(networkOrder: NetworkOrder): Order {
        val orderBuilder = Order.OrderBuilder()
        // Every getter is looked up on the runtime class, so a subclass override of any one of
        // them takes effect here without changing this method.
        getId(networkOrder)?.let { orderBuilder.setOrderId(it) }
        getPlatform(networkOrder)?.let { orderBuilder.setPlatform(it) }
        getOrderKey(networkOrder)?.let { orderBuilder.setOrderKey(it) }
        getExternalOrderId(networkOrder)?.let { orderBuilder.setExternalOrderId(it) }
        getState(networkOrder)?.let { orderBuilder.setState(it) }
        getDwOrderStatus(networkOrder)?.let { orderBuilder.setDwOrderStatus(it) }
        getDomainOrderItems(networkOrder)?.let { orderBuilder.setOrderItems(it) }
        getSubtotalPrice(networkOrder)?.let { orderBuilder.setSubtotalPrice(it) }
        getTotalPrice(networkOrder)?.let { orderBuilder.setTotalPrice(it) }
        getDeliveryCost(networkOrder)?.let { orderBuilder.setDeliveryCost(it) }
        getVoucherAmount(networkOrder)?.let { orderBuilder.setVoucherAmount(it) }
        getVoucherCode(networkOrder)?.let { orderBuilder.setVoucherCode(it) }
        getDwOrderDate(networkOrder)?.let { orderBuilder.setDwOrderDate(it) }
        // The custom mapper's result goes through the same null check as the plain fields.
        getCustom(networkOrder)?.let { orderBuilder.setCustom(it) }
        getEmail(networkOrder)?.let { orderBuilder.setEmail(it) }
        // Unlike the fields above, both addresses are set unconditionally. The shipping and
        // billing mappers always run and their results are stored even when the order carries no
        // address data.
        orderBuilder.setShippingAddress(shippingAddressNetworkMapper.toDomainAddress(networkOrder))
        orderBuilder.setBillingAddress(billingAddressNetworkMapper.map(networkOrder))
        return orderBuilder.build()
    }

    // The whole NetworkOrder goes to the custom mapper, which decides which parts, if any, become
    // the Serializable payload.
    protected open fun getCustom(networkOrder: NetworkOrder): Serializable? {
        return orderCustomNetworkMapper.map(networkOrder)
    }

    protected open fun getDeliveryCost(networkOrder: NetworkOrder): Float? {
        return networkOrder.deliveryCost
    }

    protected open fun getEmail(networkOrder: NetworkOrder): String? {
        return networkOrder.email
    }

    protected open fun getExternalOrderId(networkOrder: NetworkOrder): String? {
        return networkOrder.externalOrderId
    }

    protected open fun getDwOrderDate(networkOrder: NetworkOrder): String? {
        return networkOrder.dwOrderDate
    }

    protected open fun getId(networkOrder: NetworkOrder): Int? {
        return networkOrder.id
    }

    protected open fun getDomainOrderItems(networkOrder: NetworkOrder): List<OrderItem>? {
        return networkOrder.orderItems?.let { networkToDomainOrderItemMapper.toDomainOrderItems(it) }
    }

    protected open fun getOrderKey(networkOrder: NetworkOrder): String? {
        return networkOrder.orderKey
    }

    protected open fun getDwOrderStatus(networkOrder: NetworkOrder): String? {
        return networkOrder.dwOrderStatus
    }

    protected open fun getPlatform(networkOrder: NetworkOrder): String? {
        return networkOrder.platform
    }

    protected open fun getState(networkOrder: NetworkOrder): String? {
        return networkOrder.state
    }

    protected open fun getSubtotalPrice(networkOrder: NetworkOrder): Float? {
        return networkOrder.subtotalPrice
    }

    protected open fun getTotalPrice(networkOrder: NetworkOrder): Float? {
        return networkOrder.totalPrice
    }

    protected open fun getVoucherAmount(networkOrder: NetworkOrder): Float? {
        return networkOrder.voucherAmount
    }

    protected open fun getVoucherCode(networkOrder: NetworkOrder): String? {
        return networkOrder.voucherCode
    }
}
