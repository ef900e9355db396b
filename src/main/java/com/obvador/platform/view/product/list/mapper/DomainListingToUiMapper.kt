/*
 * Turns a domain Listing into a UiListing for the product list by picking one variant group, which
 * supplies the name, images, form ids and pricing, with the listing's own name and pricing used
 * when the group has none. Form lists go through the form-with-stock mapper, and the
 * add-to-wishlist model is built at the level given by the default wishlist settings.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing

class DomainListingToUiMapper(
    private val listingToAddToWishlistDTOMapper: ListingToWishlistItemMapper,
    private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper
) : DomainToUiListingMapper {

    // Prefers the variant group containing the selected form, then the first group, then an empty one.
    private fun selectListingItem(listing: Listing, selectedForm: Form?): VariantGroup {
        // A null selectedForm, or a form id that no group lists, falls through to the next choice.
        // For example, with groups A and B and the form only in B, B is picked.
        return selectedForm?.let { form ->
            listing.variantGroups.firstOrNull{ variantGroup -> variantGroup.formsIds.contains(form.id) }
        }
            ?: listing.variantGroups.firstOrNull()
            ?: VariantGroup(emptyList(), emptyList(), null, null)
    }

    override fun map(listing: Listing, selectedForm: Form?): UiListing {

        val variantGroup = selectListingItem(listing, selectedForm)

        return UiListing(
            id = listing.id,
            productId = listing.productId,
            brand = listing.brand,
            name = variantGroup.name ?: listing.name,
            review = listing.review,
            badges = listing.badges,
            messages = listing.messages,
            forms = listing.forms.map { forms ->
                domainToUiListFormWithStockMapper.mapList(
                    forms.map { form -> FormWithStock(form, null, null) },
                    selectedForm
                )
            },
            formsIds = variantGroup.formsIds,
            images = variantGroup.images,
            isThereMoreVariantGroups = listing.variantGroups.size > 1,
            pricing = variantGroup.pricing ?: listing.pricing,
            addToWishlistDTO = listingToAddToWishlistDTOMapper.map(
                listing,
                WishlistSettingsHolder.defaultSettingsFactory().wishlistLevel
            ),
            customData = listing.customData
        )
    }
}
