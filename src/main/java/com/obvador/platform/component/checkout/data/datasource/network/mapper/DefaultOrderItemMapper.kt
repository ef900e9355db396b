/*
 * Declares the default OrderItemMapper, which is built with a custom data mapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class DefaultOrderItemMapper(
    private val customDataMapper: Mapper<Any, Map<String, Any?>>
) : OrderItemMapper
