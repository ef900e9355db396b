/*
 * Ignores its input and returns a new empty HashMap on every call.
 */
package com.obvador.app.platform.mapper

class ObjectToEmptyMapMapper : Mapper<Map<String, Any>, Any> {
    override fun map(origin: Any): Map<String, Any> {
        return HashMap()
    }
}
