/*
 * Builds the preselected Form list for one paginated wishlist entry. It looks up the product's
 * default variant, picks which product forms qualify, and passes each one to the injected
 * WishlistVariantSelectionMapper, dropping any form it cannot map.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem

internal class DefaultPaginatedFormsMapper(
    private val getPreselectedForm: WishlistVariantSelectionMapper
) : PreselectedFormListProvider {

    override fun mapPreselectedForms(
        defaultVariantId: String?,
        paginationWishlistItem: PaginationWishlistItem
    ): List<Form> {
        // A null variants or forms map, or no variant under defaultVariantId, gives an empty list.
        val variant = paginationWishlistItem.product.variants?.get(defaultVariantId) ?: return emptyList()
        val forms = paginationWishlistItem.product.forms ?: return emptyList()

        // A form qualifies when it is flagged preselected, or always once the saved ids carry a
        // variantId. For example, with forms colour (preselected) and size, a null variantId keeps
        // only colour, while a set one keeps both. A null form name is passed as an empty string.
        return forms
            .filter { it.preselected == true || paginationWishlistItem.itemIds.variantId != null }
            .mapNotNull { option -> getPreselectedForm.mapVariantToSelection(variant, option.name.orEmpty()) }
    }
}
