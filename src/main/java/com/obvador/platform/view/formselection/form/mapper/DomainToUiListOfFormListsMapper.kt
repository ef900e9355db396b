/*
 * Declares how several lists of domain forms, each checked against one shared list of selected
 * forms, become matching lists of UI models.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

interface DomainToUiListOfFormListsMapper {
    fun mapLists(formWithStockList: List<List<FormWithStock>>, selectedFormList: List<Form>): List<List<UiFormWithStock>>
}
