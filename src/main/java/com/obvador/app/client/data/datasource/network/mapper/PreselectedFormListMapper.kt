/*
 * Lists forms for the default variant. It keeps product-level forms flagged as preselected whose
 * names do not contain "inseam", and resolves each one through the variant form mapper.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.PreselectedFormListMapper as ProductDetailFormsMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Maps only preselected forms that are not inseam.
 */
internal class PreselectedFormListMapper(
    private val getPreselectedForm: NetworkVariantFormMapper
) : ProductDetailFormsMapper {
    override fun mapPreselectedForms(
        defaultVariantId: String,
        networkProductDetail: NetworkProductDetail,
        productDetailIds: DetailTarget
    ): List<Form> {
        // An unknown variant id or absent product forms give an empty list. Forms the mapper
        // cannot build are dropped. A missing form name is looked up as an empty string.
        return networkProductDetail.variants
            ?.get(defaultVariantId)
            ?.let { defaultVariant ->
                networkProductDetail.forms
                    ?.filter { form -> form.preselected == true && !form.name.orEmpty().contains("inseam") }
                    ?.map { form ->
                        getPreselectedForm.toFormModel(defaultVariant, form.name.orEmpty())
                    }
            }?.filterNotNull() ?: emptyList()
    }
}
