/*
 * Keeps the levels that are non-empty and contain no selected form, comparing with Form equality
 * rather than by id. Example: levels [[Blue, Red], [S, M], []] with [Blue] selected leave [[S,
 * M]].
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

class LeftToSelectFilter : GetFormListLeftToSelect {
    private fun isSelected(selectedFormList: List<Form>, formWithStock: FormWithStock) =
        selectedFormList.contains(formWithStock.form)

    override fun filterLeftToSelect(
        formList: List<List<FormWithStock>>,
        selectedFormList: List<Form>
    ): List<List<FormWithStock>> {
        return formList.filter { it.isNotEmpty() && it.none { formWithStock -> isSelected(selectedFormList, formWithStock) } }
    }
}
