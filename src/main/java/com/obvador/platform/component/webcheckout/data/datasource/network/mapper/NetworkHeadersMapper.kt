/*
 * Flattens a list of name/value header objects into a string map for use as request headers.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkHeader

/**
 * Maps a list of [NetworkHeader] into a map of key, value of String
 */
public class NetworkHeadersMapper : Mapper<Map<String, String>?, List<NetworkHeader>?> {

    override fun map(origin: List<NetworkHeader>?): Map<String, String>? {
        // A null list yields null rather than an empty map, while an empty list yields an empty
        // map.
        return origin?.let {
            val result: MutableMap<String, String> = hashMapOf()

            origin.forEach {
                // Headers with a null name or value are dropped. For duplicate names, the later
                // entry overwrites the earlier one.
                if (it.name != null && it.value != null) {
                    result.put(it.name, it.value)
                }
            }
            return@let result
        }
    }
}
