/*
 * Checks a product selection against its form groups: isUnavailable asks findInStockOptions for
 * the first non-empty group that has no selected option, and returns true when no such group
 * exists.
 */
package com.obvador.app.client.domain

import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.ProductSelection

class SelectionValidator {

    /**
     * Returns the first non-empty form group in which no option is part of the current selection.
     */
    private fun findInStockOptions(
        currentSelection: ProductSelection<ProductDetailVariant>,
    ): List<FormWithStock>? {
        return currentSelection.formList.firstOrNull { form ->
            form.isNotEmpty() && form.none { option ->
                isFormInStock(currentSelection, option)
            }
        }
    }

    /**
     * Matches only the option's form against selectedFormList, so the stock part of FormWithStock
     * is not read.
     */
    private fun isFormInStock(
        currentSelection: ProductSelection<ProductDetailVariant>,
        formWithStock: FormWithStock,
    ) = currentSelection.selectedFormList.contains(formWithStock.form)

    fun isUnavailable(currentSelection: ProductSelection<ProductDetailVariant>): Boolean {
        val disabledOption = findInStockOptions(currentSelection)

        // For groups [[a,b],[c]] with a and c selected, no group qualifies, so the result is true.
        // With only a selected, [c] is returned and the result is false. An empty formList also
        // gives true.
        return disabledOption == null
    }
}
