/*
 * Picks which form lists of a product start preselected and maps each one from the product's
 * default variant. A form list is kept in any of three cases: the network marks it preselected,
 * the target is a VariantTarget, or one of its variation ids appears in a SelectedFormsTarget's
 * selectedFormIds. Each kept list's name is then looked up on the default variant through the
 * injected PreselectedFormMapper. Names that give null are dropped.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper.form

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form

internal class DefaultPreselectedFormListMapper(
    private val getPreselectedForm: PreselectedFormMapper
) : PreselectedFormListMapper {

    override fun mapPreselectedForms(
        defaultVariantId: String,
        networkProductDetail: NetworkProductDetail,
        productDetailIds: DetailTarget
    ): List<Form> {
        // With no variants, or no variant under defaultVariantId, nothing can be preselected and
        // the result is empty.
        val defaultVariant: NetworkVariant = networkProductDetail.variants?.get(defaultVariantId)
            ?: return emptyList()

        return networkProductDetail.forms
            ?.filter { networkForm ->
                networkForm.preselected == true || productDetailIds is DetailTarget.VariantTarget || hasMatchingVariation(
                    productDetailIds,
                    networkForm
                )
            }
            ?.mapNotNull { preselectedNetworkFormList ->
                getPreselectedForm.mapForm(defaultVariant, preselectedNetworkFormList.name.orEmpty())
            } ?: emptyList()
    }

    private fun hasMatchingVariation(
        productDetailIds: DetailTarget,
        networkForm: NetworkFormList
    ): Boolean {
        // Only SelectedFormsTarget carries selectedFormIds, so every other target never matches
        // here.
        if (productDetailIds !is DetailTarget.SelectedFormsTarget) {
            return false
        }

        // Variations with a null id are skipped. A null variations list gives false.
        return networkForm.variations
            ?.mapNotNull {
                it.id
            }
            ?.any { variationId ->
                productDetailIds.selectedFormIds.contains(variationId)
            } ?: false
    }
}
