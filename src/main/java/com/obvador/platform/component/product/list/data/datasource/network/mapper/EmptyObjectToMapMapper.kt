package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper that converts any object into an empty hash map
 */
class EmptyObjectToMapMapper : Mapper<Map<String, String>, Any?> {
    /**
     * The input is ignored; a new empty map is returned on every call.
     */
    override fun map(origin: Any?): Map<String, String> = hashMapOf()
}
