/*
 * Builds a selection form from a variant's own form data, using the network form mapper registered
 * under the same form name.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormMapper
import com.obvador.platform.component.product.selection.domain.model.Form

internal class FormSelectionMapper(
    private val formListMapper: Map<String, NetworkFormMapper>
) : NetworkVariantFormMapper {

    override fun toFormModel(defaultVariant: NetworkVariant, formName: String): Form? {
        return defaultVariant.forms
            ?.get(formName)
            ?.let { form ->
                val formSelectionMapper = formListMapper[formName]
                // The result is null when the variant has no forms, has no entry for the name, or
                // has no mapper for that name.
                formSelectionMapper?.map(form, formName)
            }
    }
}
