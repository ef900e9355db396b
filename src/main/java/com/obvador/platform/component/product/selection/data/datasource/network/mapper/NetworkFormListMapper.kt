package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Utility to serve as a mapper for [List] of [NetworkFormList] model
 */
internal class NetworkFormListMapper(
    private val networkToDomainFormListMapper: FormsByTypeMapper
) : Mapper<List<List<Form>>, List<NetworkFormList>?> {
    /**
     * Maps [List] of [NetworkFormList] to [List] of [List] of [Form]
     *
     * @param origin to be mapped to [List] of [List] of [Form]
     * @return a [List] of [List] of [Form], empty when [origin] is null
     */
    override fun map(origin: List<NetworkFormList>?): List<List<Form>> {
        // One inner list per NetworkFormList in the same order; a missing name becomes an empty
        // type and missing variations an empty list, so that entry maps to an empty inner list.
        return origin?.map { formList ->
            networkToDomainFormListMapper.mapByType(
                formType = formList.name.orEmpty(),
                networkFormList = formList.variations.orEmpty()
            )
        } ?: emptyList()
    }
}
