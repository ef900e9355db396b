/*
 * Turns one NetworkForm into a domain Form through an injected constructor function, so whoever
 * builds this mapper decides which concrete Form type is created.
 */
package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * A [NetworkFormMapper] that takes a constructor of [Form]
 */
internal class DefaultNetworkFormMapper(
    private val formConstructor: (id: String, type: String, value: String, swatch: String?) -> Form
) : NetworkFormMapper {
    /**
     * Map [NetworkForm] to [Form]
     */
    override fun map(networkForm: NetworkForm, name: String): Form {
        // A null id or value becomes an empty string, the caller's name is passed as the type, and
        // swatch is passed on still nullable.
        return formConstructor(
            networkForm.id.orEmpty(),
            name,
            networkForm.value.orEmpty(),
            networkForm.swatch
        )
    }
}
