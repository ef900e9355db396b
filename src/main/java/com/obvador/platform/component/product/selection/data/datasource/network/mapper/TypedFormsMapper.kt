package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Implementation for [FormsByTypeMapper]
 */
internal class TypedFormsMapper(
    private val mapOfMappers: Map<String, NetworkFormsMapper>,
    private val unknownMapper: NetworkFormsMapper
) : FormsByTypeMapper {
    /**
     * Map [NetworkForm] to appropriate [Form] based on the [NetworkFormList.name]
     *
     * @param formType to represent the type of [Form] in [NetworkFormList.name]
     * @param networkFormList to be mapped to [Form]
     * @return a list of [Form]
     */
    override fun mapByType(formType: String, networkFormList: List<NetworkForm>): List<Form> {
        // Known types use their registered mapper; any other type, including an empty name, falls
        // back to unknownMapper, so mapping never fails for lack of a mapper.
        return if (mapOfMappers.containsKey(formType)) {
            mapOfMappers.getValue(formType).map(networkFormList, formType)
        } else {
            unknownMapper.map(networkFormList, formType)
        }
    }
}
