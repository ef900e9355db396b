/*
 * Declares the contract for deriving, from a default network variant and a form name, the Form
 * selected under that name. The result is nullable.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant

internal interface WishlistVariantSelectionMapper {

    fun mapVariantToSelection(
        defaultVariant: NetworkWishlistVariant,
        formName: String,
    ): Form?
}
