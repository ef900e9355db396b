/*
 * Builds the UI model for a product page from the product and the current variant selection. A
 * VariantResolver picks one variant for listing id, name, images, video and variant custom data,
 * while product-level fields are copied across. Pricing comes from the prices of the selected
 * variant or of every still-possible variant, and stock type from the selected forms checked
 * against all variants.
 */
package com.obvador.platform.view.product.detail.mapper

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.formselection.VariantResolver
import com.obvador.platform.view.productcommon.model.UiProductDetail

class ProductCommonMapperImpl(
    private val getStockType: GetStockType,
    private val getPricing: CalculatePrice,
    private val getVariantToDisplay: VariantResolver
) : ProductViewMapper {

    override fun map(productDetail: ProductDetail, currentSelection: ProductSelection<ProductDetailVariant>): UiProductDetail {
        // Resolved once and reused for every variant-level field below.
        val variantToDisplay = getVariantToDisplay.resolveVariant(productDetail, currentSelection)
        return UiProductDetail(
            id = productDetail.id,
            clientId = productDetail.clientId,
            listingId = variantToDisplay.listingId,
            variantId = getSelectedId(currentSelection),
            webUrl = productDetail.webUrl,
            name = variantToDisplay.name,
            brand = productDetail.brand,
            images = variantToDisplay.images,
            videoUrl = variantToDisplay.videoUrl,
            description = productDetail.description,
            review = productDetail.review,
            links = productDetail.links,
            badges = productDetail.badges,
            messages = productDetail.messages,
            pricing = getPricing.calculatePrice(currentSelection.toItems()),
            stockType = getStockType.resolveStockType(
                formList = currentSelection.selectedFormList,
                variants = productDetail.variants
            ),
            customData = productDetail.customData,
            variantCustomData = variantToDisplay.customData
        )
    }

    /**
     * Example: a complete selection yields a one-element price list; an incomplete selection with
     * three possible variants passes three prices to calculatePrice.
     */
    private fun ProductSelection<ProductDetailVariant>.toItems() = when (this) {
        is ProductSelection.CompleteSelectionResult -> listOf(this.variant)
        is ProductSelection.IncompleteSelectionResult -> this.possibleVariant
    }.map { it.price }

    /**
     * Returns null for an incomplete selection, so variantId stays null until the selection is
     * complete.
     */
    private fun getSelectedId(selection: ProductSelection<ProductDetailVariant>): String? = when (selection) {
        is ProductSelection.CompleteSelectionResult -> selection.variant.id
        else -> null
    }
}
