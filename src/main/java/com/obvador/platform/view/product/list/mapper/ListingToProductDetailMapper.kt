/*
 * Chooses the product detail target for a list item. It is the selected forms when the form picker
 * is enabled and variants are selected, and otherwise the listing itself.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing

class ListingToProductDetailMapper(
    private val showFormPicker: Boolean
) : UiListingToProductDetailMapper {

    override fun map(uiListing: UiListing): DetailTarget {
        // An empty selection falls back to the listing target even when the picker is on.
        val shouldOpenFormSelected = (showFormPicker && uiListing.selectedVariantIds.isNotEmpty())
        return if (shouldOpenFormSelected) {
            DetailTarget.SelectedFormsTarget(
                uiListing.productId,
                uiListing.selectedVariantIds
            )
        } else {
            DetailTarget.ListingTarget(
                uiListing.productId,
                uiListing.id
            )
        }
    }

}
