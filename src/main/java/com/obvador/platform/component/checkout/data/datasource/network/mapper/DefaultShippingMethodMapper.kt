/*
 * Declares the default ShippingMethodMapper, which takes a custom data mapper when constructed.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class DefaultShippingMethodMapper(
    private val customDataMapper: Mapper<Any, Map<String, Any?>>
) : ShippingMethodMapper
