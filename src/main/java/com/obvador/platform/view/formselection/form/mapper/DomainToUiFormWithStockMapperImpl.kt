/*
 * Copies a domain form-with-stock into a UiFormWithStock field by field, then adds the caller's
 * price-difference flag and a selection flag that it works out itself.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

internal class DomainToUiFormWithStockMapperImpl : DomainToUiFormWithStockMapper {

    override fun map(formWithStock: FormWithStock, selectedForm: Form?, arePricesDifferent: Boolean): UiFormWithStock {
        // isSelected is true only when the entry's form equals selectedForm; a null selectedForm
        // leaves every entry unselected.
        return UiFormWithStock(
                formWithStock.form,
                formWithStock.stockType,
                formWithStock.price,
                arePricesDifferent,
                formWithStock.form == selectedForm,
                formWithStock.customData
        )
    }
}
