/*
 * Declares an internal interface without members, implemented by DefaultOrderItemMapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

internal interface OrderItemMapper
