/*
 * Translates each ProductDetailArgs case into its matching DetailTarget one to one; Product,
 * Listing, Variant and SelectedForms each carry the product id and custom data across, plus their
 * own extra key. The when has no else branch, so adding an args subtype stops compilation here
 * until it is mapped.
 */
package com.obvador.platform.view.product.detail.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.detail.model.ProductDetailArgs

internal class ProductDetailArgsMapperImpl : ProductDetailArgsMapper {

    override fun map(productDetailArgs: ProductDetailArgs): DetailTarget = when (productDetailArgs) {
        is ProductDetailArgs.Product -> DetailTarget.ProductTarget(
            id = productDetailArgs.productId,
            customData = productDetailArgs.customData
        )

        is ProductDetailArgs.Listing -> DetailTarget.ListingTarget(
            id = productDetailArgs.productId,
            listingId = productDetailArgs.listingId,
            customData = productDetailArgs.customData
        )

        is ProductDetailArgs.Variant -> DetailTarget.VariantTarget(
            id = productDetailArgs.productId,
            variantId = productDetailArgs.variantId,
            customData = productDetailArgs.customData
        )
        is ProductDetailArgs.SelectedForms -> DetailTarget.SelectedFormsTarget(
            id = productDetailArgs.productId,
            selectedFormIds = productDetailArgs.selectedFormIds,
            customData = productDetailArgs.customData
        )
    }
}
