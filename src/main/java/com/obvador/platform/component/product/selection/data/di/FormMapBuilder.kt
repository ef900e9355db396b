/*
 * Turns an ordered list of key and mapper pairs into a new hash map on each call, holding either
 * the mappers as given or each one wrapped for the plural mapper interface.
 */
package com.obvador.platform.component.product.selection.data.di

import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormsMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormsMapper

internal class FormMapBuilder(
    private val forms: List<Pair<String, NetworkFormMapper>>
) {
    fun toMap(): HashMap<String, NetworkFormMapper> {
        val formMap = hashMapOf<String, NetworkFormMapper>()

        // A repeated key is overwritten, so the last pair with that key wins, and an empty list
        // gives an empty map.
        forms.forEach {
            formMap[it.first] = it.second
        }

        return formMap
    }

    // Same keys as toMap, each mapper wrapped in a DefaultNetworkFormsMapper.
    fun toWrappedMap(): HashMap<String, NetworkFormsMapper> {
        val formMap = hashMapOf<String, NetworkFormsMapper>()

        forms.forEach {
            formMap.putWrapped(it.first, it.second)
        }

        return formMap
    }

    private fun HashMap<String, NetworkFormsMapper>.putWrapped(
        key: String,
        mapper: NetworkFormMapper
    ) {
        // A new wrapper is made for each entry, so two keys that share one mapper get separate
        // wrappers.
        put(key, DefaultNetworkFormsMapper(mapper))
    }
}
