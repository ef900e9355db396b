/*
 * Contract for turning one domain Listing into a UI list item, given the form selected for it, if
 * any.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.product.list.model.ProductListItem

interface DomainToUiListingMapper {
    fun map(listing: Listing, selectedForm: Form?): ProductListItem.UiListing
}
