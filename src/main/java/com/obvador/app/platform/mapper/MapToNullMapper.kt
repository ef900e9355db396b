/*
 * Ignores any string-keyed map and always returns null as its result.
 */
package com.obvador.app.platform.mapper

class MapToNullMapper : Mapper<Any?, Map<String, Any>> {
    override fun map(origin: Map<String, Any>): Any? {
        return null
    }

}
