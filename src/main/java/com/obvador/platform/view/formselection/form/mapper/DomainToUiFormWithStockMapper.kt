/*
 * Declares how one domain form-with-stock entry becomes its UI model, given the selected form and
 * a price-difference flag shared across its list.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

internal interface DomainToUiFormWithStockMapper {
    fun map(formWithStock: FormWithStock, selectedForm: Form?, arePricesDifferent: Boolean): UiFormWithStock
}
