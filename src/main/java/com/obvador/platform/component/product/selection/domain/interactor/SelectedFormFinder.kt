package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

/**
 * Class to get the selected [Form] from the list of selected forms
 */
class SelectedFormFinder : GetSelectedForm {
    override fun findSelectedForm(formWithStockList: List<FormWithStock>, selectedFormList: List<Form>): Form? {
        // Matches by id rather than equality; returns the first form in level order if several
        // match.
        return formWithStockList
            .map { it.form }
            .firstOrNull { form -> selectedFormList.any { it.id == form.id } }
    }
}
