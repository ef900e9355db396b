package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem;
import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.mapper.ModelMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps network order items to domain items, delegating the details field to the injected item
 * mapper.
 */
public class OrderItemMapperImpl implements OrderItemMapper {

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

    /**
     * Copies fields one to one; the injected mapper receives the whole network item to build the
     * details.
     */
    public OrderItem toDomainOrderItem(NetworkOrderItem networkOrderItem) {
        return OrderItem.builder()
                .setId(networkOrderItem.getId())
                .setProductId(networkOrderItem.getProductID())
                .setColorGroupId(networkOrderItem.getColorGroupId())
                .setSize(networkOrderItem.getSize())
                .setSku(networkOrderItem.getSku())
                .setEanCode(networkOrderItem.getEanCode())
                .setPrice(networkOrderItem.getPrice())
                .setVatAmount(networkOrderItem.getVatAmount())
                .setQuantity(networkOrderItem.getQuantity())
                .setNote(networkOrderItem.getNote())
                .setProductTitle(networkOrderItem.getProductTitle())
                .setProductSizeId(networkOrderItem.getProductSizeID())
                .setExternalId(networkOrderItem.getExternalID())
                .setMpnCode(networkOrderItem.getMpnCode())
                .setDetails(itemMapper.map(networkOrderItem))
                .build();
    }
}
