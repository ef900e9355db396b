/*
 * Contract for wrapping a single Form into a FormWithStock using a list of variants, from which
 * FormWithStockCreator derives stock and price.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface GetFormWithStock {
    fun createFormWithStock(
        form: Form,
        variantList: List<SelectableProduct>
    ): FormWithStock
}
