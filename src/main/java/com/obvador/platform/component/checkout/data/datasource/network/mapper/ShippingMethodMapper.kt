package com.obvador.platform.component.checkout.data.datasource.network.mapper

/**
 * network mappers for shipping method
 */
internal interface ShippingMethodMapper
