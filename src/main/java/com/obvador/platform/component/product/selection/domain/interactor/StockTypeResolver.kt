/*
 * Reduces variants to one stock status for a set of forms, by priority: InStock first, then
 * LowOnStock, otherwise OutOfStock.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.containsAllFormIds
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.model.StockStatus

/**
 * Class to resolve [StockStatus] of form from the variants of the product
 */
class StockTypeResolver : GetStockType {
    private fun collectStockTypes(formList: List<Form>, variants: List<SelectableProduct>): ArrayList<StockStatus> {
        // A variant that fails containsAllFormIds for the forms counts as OutOfStock whatever its
        // own stock, so it can never raise the result.
        return ArrayList(variants.map { variant ->
            if (variant.formsIds.containsAllFormIds(formList)) {
                variant.stock.stockType
            } else {
                StockStatus.OutOfStock
            }
        })
    }

    /**
     * Example: matching variants that are LowOnStock and OutOfStock, plus a non-matching InStock
     * one, give LowOnStock. An empty variant list, or any other status, yields OutOfStock.
     */
    override fun resolveStockType(formList: List<Form>, variants: List<SelectableProduct>): StockStatus {
        val stockTypes = collectStockTypes(formList, variants)

        if (stockTypes.contains(StockStatus.InStock)) {
            return StockStatus.InStock
        }

        if (stockTypes.contains(StockStatus.LowOnStock)) {
            return StockStatus.LowOnStock
        }

        return StockStatus.OutOfStock
    }
}
