package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Contract to serve as a mapper for [NetworkForm]
 */
internal interface NetworkFormMapper {
    /**
     * Map [NetworkForm] to [Form]
     */
    fun map(networkForm: NetworkForm, name: String): Form
}
