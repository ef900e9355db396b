/*
 * Turns a product detail and the current variant selection into the UI model for the product
 * screen. map first resolves which variant to show, then fills the model from the product and that
 * variant. The price is taken from the selected variants after filterInStock, in the current
 * country's currency, and the stock type from the selected forms. The country config is read again
 * on each price lookup, so each map call uses the currency current at that moment. Price reshaping
 * goes to one of the two injected mappers, picked by what the selection holds.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.app.client.util.filterInStock
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.view.formselection.VariantResolver
import com.obvador.platform.view.product.detail.mapper.ProductViewMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail

class ProductDetailViewMapper(
    private val regularPriceToCustomPriceMapper: SelectedPricesMapper,
    private val regularSelectedPriceToCustomPriceMapper: PriceMapper,
    private val getStockType: GetStockType,
    private val getPricing: CalculatePrice,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val getVariantToDisplay: VariantResolver
) : ProductViewMapper {
    /**
     * Looks up each variant's price under the current currency code and drops variants with no
     * price in that currency, so the result can be shorter than the input or empty.
     */
    private fun collectPricesForCountry(variants: List<ProductDetailVariant>): List<Price.SimplePrice> {
        return variants.mapNotNull {
            it.prices[getCurrentCountryConfig.getCurrentCountryConfig().currencyCode]
        }
    }

    /**
     * A complete selection gives its one variant and an incomplete one gives all possible
     * variants. For example, three possible variants, with one removed by filterInStock and one
     * lacking the current currency, leave one price.
     */
    private fun getSelectedPrices(currentSelection: ProductSelection<ProductDetailVariant>): List<Price.SimplePrice> {
        val selectedVariants = when (currentSelection) {
            is ProductSelection.CompleteSelectionResult<ProductDetailVariant> -> {
                listOf(currentSelection.variant)
            }
            is ProductSelection.IncompleteSelectionResult<ProductDetailVariant> -> {
                currentSelection.possibleVariant
            }
        }

        return selectedVariants
            .filterInStock()
            .let { collectPricesForCountry(it) }
    }

    /**
     * Only a complete selection has a variant id; an incomplete selection yields null.
     */
    private fun getSelectedVariantId(currentSelection: ProductSelection<ProductDetailVariant>): String? {
        return (currentSelection as? ProductSelection.CompleteSelectionResult<ProductDetailVariant>)?.variant?.id
    }

    private fun resolveVariant(
        productDetail: ProductDetail,
        currentSelection: ProductSelection<ProductDetailVariant>
    ): ProductDetailVariant {
        // With no form chosen, or exactly one chosen that is a FormSelectionField, the default
        // variant is shown with the resolver's images and prices reshaped over all variants. A
        // list of one FormSelectionField takes this branch; a list of two does not.
        return if (currentSelection.selectedFormList.isEmpty() || currentSelection.isSingleFormSelection()) {
            val baseVariant = productDetail.defaultVariant
            val variants = productDetail.variants
            val resolvedVariant = getVariantToDisplay
                .resolveVariant(productDetail, currentSelection)

            baseVariant.copy(
                images = resolvedVariant.images,
                prices = regularPriceToCustomPriceMapper.mapPrices(variants, baseVariant)
            )
        } else when (currentSelection) {
            is ProductSelection.IncompleteSelectionResult<ProductDetailVariant> -> {
                // Takes the first possible variant, so this branch needs at least one.
                val selected = currentSelection.possibleVariant[0]
                // Prices are reshaped against all of the product's variants, not only the possible
                // ones.
                val prices = regularSelectedPriceToCustomPriceMapper.mapPrices(productDetail.variants, selected)
                selected.copy(prices = prices)
            }
            is ProductSelection.CompleteSelectionResult<ProductDetailVariant> -> {
                val selected = currentSelection.variant
                val prices = regularSelectedPriceToCustomPriceMapper.mapPrices(productDetail.variants, selected)
                selected.copy(prices = prices)
            }
        }
    }

    private fun ProductSelection<ProductDetailVariant>.isSingleFormSelection(): Boolean {
        return this.selectedFormList.size == 1 && this.selectedFormList.first() is FormSelectionField
    }

    override fun map(
        productDetail: ProductDetail,
        currentSelection: ProductSelection<ProductDetailVariant>
    ): UiProductDetail {
        val productVariant = resolveVariant(productDetail, currentSelection)

        // Name, images, video, listing id and variant custom data come from the resolved variant,
        // and the rest from the product. The price comes from getSelectedPrices, not from the
        // prices on the resolved variant.
        return UiProductDetail(
            productDetail.id,
            productDetail.clientId,
            productVariant.listingId,
            getSelectedVariantId(currentSelection),
            productDetail.webUrl,
            productVariant.name,
            productDetail.brand,
            productVariant.images,
            productVariant.videoUrl,
            productDetail.description,
            productDetail.review,
            productDetail.links,
            productDetail.badges,
            productDetail.messages,
            getPricing.calculatePrice(getSelectedPrices(currentSelection)),
            getStockType
                .resolveStockType(
                    currentSelection.selectedFormList,
                    productDetail.variants
                ),
            productDetail.customData,
            productVariant.customData
        )
    }
}
