/*
 * Turns a string-keyed map into a value by passing it unchanged to the injected mapper and
 * returning that mapper's result.
 */
package com.obvador.app.client.data.datasource.network.mapper.wishlistv3

import com.obvador.app.platform.mapper.Mapper

class WishlistProductVariantMapper(
    private val productVariantCustomMapper: Mapper<Any?, Map<String, Any?>>
) : Mapper<Any?, Map<String, Any?>> {
    override fun map(origin: Map<String, Any?>): Any? = productVariantCustomMapper.map(origin)
}
