/*
 * Declares an internal AddToCartRequestMapper implementation built around a nullable custom-data
 * mapper, with no members of its own.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class NetworkAddToCartRequestMapper(
    private val customDataMapper: Mapper<Map<String, Any>?, Any?>
) : AddToCartRequestMapper {
}
