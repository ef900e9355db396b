/*
 * Builds a domain Form for one named form of a variant. The mapper is chosen by form name, with a
 * default mapper used when none is registered.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper.form

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.form.FormItem

internal class VariantFormMapper(
    private val formListMapper: Map<String, NetworkFormMapper>
) : PreselectedFormMapper {

    override fun mapForm(
        defaultVariant: NetworkVariant,
        formName: String
    ): Form? {
        // The result is null when the variant has no forms map or no form under this name.
        val networkForm: NetworkForm? = defaultVariant.forms?.get(formName)

        return networkForm?.let { currentNetworkForm ->
            val networkFormMapper: NetworkFormMapper = formListMapper[formName]
                ?: DefaultNetworkFormMapper(formConstructor = ::FormItem)

            networkFormMapper.map(networkForm = currentNetworkForm, name = formName)
        }
    }
}
