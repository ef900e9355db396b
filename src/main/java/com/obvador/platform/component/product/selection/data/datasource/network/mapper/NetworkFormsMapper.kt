package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Contract to serve as mapper for a [List] of [NetworkForm]
 */
internal interface NetworkFormsMapper {
    /**
     * Map [List] of [NetworkForm] to [List] of [Form]
     */
    fun map(networkFormList: List<NetworkForm>, name: String): List<Form>
}
