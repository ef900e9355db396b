/*
 * Maps a list of form lists by passing each inner list to the single-list mapper, so each inner
 * list gets its own price-difference flag and its own selected form.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.platform.component.product.selection.domain.interactor.GetSelectedForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

internal class DomainToUiListOfFormListsMapperImpl(
        private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper,
        private val getSelectedForm: GetSelectedForm
) : DomainToUiListOfFormListsMapper {

    override fun mapLists(formWithStockList: List<List<FormWithStock>>, selectedFormList: List<Form>): List<List<UiFormWithStock>> {
        // GetSelectedForm picks each inner list's selected form out of selectedFormList; the outer
        // order and size are kept, and an empty outer list gives an empty result.
        return formWithStockList.map { list ->
            domainToUiListFormWithStockMapper.mapList(list, getSelectedForm.findSelectedForm(list, selectedFormList))
        }
    }
}
