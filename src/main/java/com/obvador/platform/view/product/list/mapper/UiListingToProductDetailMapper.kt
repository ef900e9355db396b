/*
 * Contract for turning a UiListing into the DetailTarget used for its product detail.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing

interface UiListingToProductDetailMapper {
    fun map(uiListing: UiListing) : DetailTarget
}
