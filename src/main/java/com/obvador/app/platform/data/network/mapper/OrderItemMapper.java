package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem;
import com.obvador.app.platform.domain.order.models.OrderItem;

import java.util.List;

/**
 * Maps a network order item list to domain order items.
 */
public interface OrderItemMapper {

    /**
     * Transform a list of {@link NetworkOrderItem} to a list of {@link OrderItem}.
     *
     * @param networkOrderItems list of {@link NetworkOrderItem}
     * @return a {@link List<OrderItem>}
     */
    List<OrderItem> toDomainOrderItems(List<NetworkOrderItem> networkOrderItems);
}
