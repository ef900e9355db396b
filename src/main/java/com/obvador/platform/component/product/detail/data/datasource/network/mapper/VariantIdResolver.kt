/*
 * Picks the variant id to show for a product detail by target kind, falling back to the default
 * variant id and then to an empty string.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

internal class VariantIdResolver : NetworkVariantIdMapper {

    override fun resolveVariantId(networkProductDetail: NetworkProductDetail, productDetailIds: DetailTarget): String {
        // Product targets take the default variant; listing and variant targets match by listingId
        // or id; selected-forms targets take the first variant holding every selected form.
        return when (productDetailIds) {
            is DetailTarget.ProductTarget -> networkProductDetail.meta?.defaultVariantId
            is DetailTarget.ListingTarget -> networkProductDetail.variants?.values?.firstOrNull { it.listingId == productDetailIds.listingId }?.id
            is DetailTarget.VariantTarget -> networkProductDetail.variants?.values?.firstOrNull { it.id == productDetailIds.variantId }?.id
            is DetailTarget.SelectedFormsTarget -> networkProductDetail.variants?.values
                ?.firstOrNull { hasAllForms(it, productDetailIds) }?.id
        } ?: (networkProductDetail.meta?.defaultVariantId ?: "")
    }

    private fun hasAllForms(
        variant: NetworkVariant,
        productDetailIds: DetailTarget.SelectedFormsTarget
    ): Boolean {
        // A variant without forms never matches; with selectedFormIds [f1, f2], a variant with f1,
        // f2 and f3 matches, but one with only f1 does not.
        val formIds = variant.forms?.values?.map { it.id } ?: return false
        return formIds.containsAll(productDetailIds.selectedFormIds)
    }
}
