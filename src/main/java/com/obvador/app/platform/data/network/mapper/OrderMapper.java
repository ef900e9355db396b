package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder;
import com.obvador.app.platform.domain.order.models.Order;

import java.util.List;

/**
 * Order Mapper.
 *
 */
public interface OrderMapper {

    /**
     * Map a {@link NetworkOrder} to a {@link Order} object.
     *
     * @param networkOrder instance of {@link NetworkOrder}
     * @return {@link Order} object
     */
    Order toDomainOrder(NetworkOrder networkOrder);

    /**
     * Map a list of {@link NetworkOrder} to a list of {@link Order} object.
     *
     * @param networkOrders {@link List<NetworkOrder>}
     * @return {@link List<Order>} object
     */
    List<Order> toDomainOrders(List<NetworkOrder> networkOrders);
}
