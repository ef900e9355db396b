/*
 * Maps a list of NetworkForm to Forms by handing each element to the injected NetworkFormMapper,
 * with the same name on every call.
 */
package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Implementation of [NetworkFormsMapper]
 */
internal class DefaultNetworkFormsMapper(
    private val formMapper: NetworkFormMapper
) : NetworkFormsMapper {
    /**
     * Map [List] of [NetworkForm] to [List] of [Form]
     */
    override fun map(networkFormList: List<NetworkForm>, name: String): List<Form> {
        // Order and length are kept, so an empty input gives an empty list.
        return networkFormList.map { formMapper.map(it, name) }
    }
}
