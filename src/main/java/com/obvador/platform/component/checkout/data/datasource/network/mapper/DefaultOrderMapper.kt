/*
 * Declares the default OrderMapper, which is built from an order item mapper, a shipping method
 * mapper and a custom data mapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class DefaultOrderMapper(
    private val networkToDomainOrderItemMapper: OrderItemMapper,
    private val networkToDomainShippingMethodMapper: ShippingMethodMapper,
    private val customDataMapper: Mapper<Any, Map<String, Any?>>
) : OrderMapper
