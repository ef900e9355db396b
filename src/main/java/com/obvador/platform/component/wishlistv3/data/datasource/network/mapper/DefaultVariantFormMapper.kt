/*
 * Turns one named form of a wishlist variant into a Form. It uses the NetworkFormMapper registered
 * under that name, or a DefaultNetworkFormMapper built with FormItem when none is registered.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormMapper
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormMapper
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.form.FormItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant

internal class DefaultVariantFormMapper(
    private val formListMapper: Map<String, NetworkFormMapper>
) : WishlistVariantSelectionMapper {

    override fun mapVariantToSelection(defaultVariant: NetworkWishlistVariant, formName: String): Form? {
        // Returns null when the variant has no forms map or no entry for formName, and
        // DefaultPaginatedFormsMapper's mapNotNull then drops that form.
        val form = defaultVariant.forms?.get(formName) ?: return null
        // The fallback mapper is created anew on every call whose formName has no registered
        // mapper.
        val mapper = formListMapper[formName] ?: DefaultNetworkFormMapper(::FormItem)
        return mapper.map(form, formName)
    }
}
