/*
 * Derives one overall StockStatus for a product from its variants and the currently selected
 * forms. First each variant is mapped to a status. A variant that does not contain all the
 * selected form ids counts as out of stock. So does a variant whose presale/backorder output is
 * OUT_OF_STOCK. Any other variant keeps its own stock type. The best status present across all
 * variants is then returned.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.containsAllFormIds
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.model.StockStatus

class StockStatusCalculator : GetStockType {

    override fun resolveStockType(formList: List<Form>, variants: List<SelectableProduct>): StockStatus {
        // Priority order: any InStock wins, otherwise any LowOnStock, otherwise OutOfStock. An
        // empty variant list or only null states also give OutOfStock. Example: [OutOfStock,
        // LowOnStock] yields LowOnStock.
        val variantStates = computeVariantStockStates(formList, variants)
        return when {
            StockStatus.InStock in variantStates -> StockStatus.InStock
            StockStatus.LowOnStock in variantStates -> StockStatus.LowOnStock
            else -> StockStatus.OutOfStock
        }
    }

    private fun computeVariantStockStates(
        formList: List<Form>,
        variants: List<SelectableProduct>,
    ): List<StockStatus?> = variants.map { variant ->
        val variantCustomData = (variant as? ProductDetailVariant)?.customData as? HotTopicProductVariantCustomData

        when {
            // A variant's own stock applies only when containsAllFormIds reports a match for the
            // whole selected formList. Any other variant is reported as OutOfStock.
            variant.formsIds.containsAllFormIds(formList) ->
                if (PresaleBackorderExpectedOutput.OUT_OF_STOCK == variantCustomData?.presaleBackorderExpectedOutput) {
                    StockStatus.OutOfStock
                } else {
                    variant.stock.stockType
                }

            else -> StockStatus.OutOfStock
        }
    }
}
