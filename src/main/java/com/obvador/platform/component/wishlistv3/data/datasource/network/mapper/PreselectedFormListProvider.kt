/*
 * Declares how the preselected forms of a wishlist item are derived, given the default variant id
 * that NetworkWishlistToDomainMapper resolved.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem

internal interface PreselectedFormListProvider {

    fun mapPreselectedForms(defaultVariantId: String?, paginationWishlistItem: PaginationWishlistItem): List<Form>
}
