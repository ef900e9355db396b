/*
 * Pairs one form with a stock status and a price derived from the given variants, combining
 * GetStockType and CalculatePrice.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * Class to build [FormWithStock] based on a list of variants.
 */
class FormWithStockCreator(private val getStockType: GetStockType, private val getPricing: CalculatePrice) :
    GetFormWithStock {
    override fun createFormWithStock(
        form: Form,
        variantList: List<SelectableProduct>
    ): FormWithStock {
        // Resolving against a one-element list gives this form's own status across all the given
        // variants.
        val stockStatus = getStockType.resolveStockType(
            formList = listOf(form),
            variants = variantList
        )

        // Prices come only from variants whose formsIds contain this form's id.
        val priceFormList = variantList
            .filter { it.formsIds.contains(form.id) }
            .map { it.price }
        val price = getPricing.calculatePrice(priceFormList)

        return FormWithStock(form, stockStatus, price)
    }
}
