/*
 * Contract for reducing a set of forms and the product's variants to a single StockStatus for
 * those forms.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.model.StockStatus

interface GetStockType {
    fun resolveStockType(
        formList: List<Form>,
        variants: List<SelectableProduct>
    ): StockStatus
}
