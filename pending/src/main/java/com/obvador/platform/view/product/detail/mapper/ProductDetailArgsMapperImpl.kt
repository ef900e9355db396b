package com.obvador.platform.view.product.detail.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.detail.model.ProductDetailArgs

/**
 * One target per args kind; the when is exhaustive, so adding an args subtype forces a new branch
 * here.
 */
internal class ProductDetailArgsMapperImpl : ProductDetailArgsMapper {

    override fun map(productDetailArgs: ProductDetailArgs): DetailTarget = when (productDetailArgs) {
        is ProductDetailArgs.ProductArgs -> DetailTarget.ProductTarget(
            productId = productDetailArgs.productId,
            customData = productDetailArgs.customData
        )

        is ProductDetailArgs.ListingDetailArgs -> DetailTarget.ListingTarget(
            productId = productDetailArgs.productId,
            listingId = productDetailArgs.listingId,
            customData = productDetailArgs.customData
        )

        is ProductDetailArgs.VariantArgs -> DetailTarget.VariantTarget(
            productId = productDetailArgs.productId,
            variantId = productDetailArgs.variantId,
            customData = productDetailArgs.customData
        )
        is ProductDetailArgs.SelectedFormsArgs -> DetailTarget.SelectedFormsTarget(
            productId = productDetailArgs.productId,
            formIds = productDetailArgs.selectedFormIds,
            customData = productDetailArgs.customData
        )
    }
}
