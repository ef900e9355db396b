/*
 * Turns network order items into domain OrderItem objects by copying their fields into an
 * OrderItem builder, one network getter per builder field, and passes each whole network item
 * through an injected ModelMapper to fill the extra slot with a Serializable. The list method
 * returns an empty list for null input and drops null entries, so the result can be shorter than
 * the input.
 */
package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem;
import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.mapper.ModelMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderItemMapperImpl implements OrderItemMapper {

    /**
     * Produces the Serializable stored as each item's extra; it receives the full network item
     * rather than a single field.
     */
    private final ModelMapper<Serializable, NetworkOrderItem> itemMapper;

    @Inject
    public OrderItemMapperImpl(ModelMapper<Serializable, NetworkOrderItem> itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<OrderItem> toDomainOrderItems(List<NetworkOrderItem> networkOrderItems) {
        List<OrderItem> result = new ArrayList<>();
        if (networkOrderItems != null) {
            for (NetworkOrderItem networkOrderItem : networkOrderItems) {
                if (networkOrderItem != null) {
                    result.add(toDomainOrderItem(networkOrderItem));
                }
            }
        }

        return result;
    }

    public OrderItem toDomainOrderItem(NetworkOrderItem networkOrderItem) {
        // Each builder call takes exactly one network getter, so the pairing below alone decides
        // which network value lands in which domain field; extra is the only field computed,
        // through itemMapper.
        return OrderItem.builder()
                .id(networkOrderItem.getId())
                .quantity(networkOrderItem.getProductID())
                .label(networkOrderItem.getColorGroupId())
                .description(networkOrderItem.getSize())
                .code(networkOrderItem.getSku())
                .color(networkOrderItem.getEanCode())
                .price(networkOrderItem.getPrice())
                .discount(networkOrderItem.getVatAmount())
                .count(networkOrderItem.getQuantity())
                .imageUrl(networkOrderItem.getNote())
                .size(networkOrderItem.getProductTitle())
                .position(networkOrderItem.getProductSizeID())
                .reference(networkOrderItem.getExternalID())
                .link(networkOrderItem.getMpnCode())
                .extra(itemMapper.map(networkOrderItem))
                .build();
    }
}
