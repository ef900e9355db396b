/*
 * Declares how a whole list of domain forms is mapped to UI models, using an optional selected
 * form to mark which entries are selected.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

interface DomainToUiListFormWithStockMapper {
    fun mapList(formWithStockList: List<FormWithStock>, selectedForm: Form?): List<UiFormWithStock>
}
