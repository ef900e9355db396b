package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Contract for the [NetworkForm] mapper, which returns different [Form] implementations based on
 * the [NetworkFormList.name]
 */
internal interface FormsByTypeMapper {
    /**
     * Map [NetworkForm] to appropriate [Form] based on the [NetworkFormList.name]
     *
     * @param formType to represent the type of [Form] in [NetworkFormList.name]
     * @param networkFormList to be mapped to [Form]
     * @return a list of [Form]
     */
    fun mapByType(formType: String, networkFormList: List<NetworkForm>): List<Form>
}
