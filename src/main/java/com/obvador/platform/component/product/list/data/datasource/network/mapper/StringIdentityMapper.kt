package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

/**
 * Defines the [Mapper] implementation to map a string value into itself
 *
 * @constructor Creates an instance of [StringIdentityMapper]
 */
class StringIdentityMapper : Mapper<String, String> {

    /**
     * Returns the given string unchanged, for places where a string mapper is needed but no change
     * is wanted.
     */
    override fun map(origin: String): String = origin
}
