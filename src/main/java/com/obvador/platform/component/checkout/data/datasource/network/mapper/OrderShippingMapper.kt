package com.obvador.platform.component.checkout.data.datasource.network.mapper

/**
 * network mappers for shipping
 */
internal interface OrderShippingMapper
