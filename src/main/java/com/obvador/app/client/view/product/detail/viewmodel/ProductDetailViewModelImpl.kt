/*
 * Turns a product selection into UI form lists and publishes them through LiveData for the product
 * detail screen. updateSelection maps the selection's form list and selected forms into a list of
 * lists, stores that whole result, then picks three sublists out of it by the form type of their
 * first entry: primary, secondary and client. The override properties and getters hand out the
 * same backing LiveData that updateSelection writes, so observers see each new selection.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListOfFormListsMapper
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.app.client.component.product.selection.domain.model.form.SelectionOption

/**
 * Implementation of ProductDetailStockFormViewModel that splits the mapped forms by their form type.
 */
class ProductDetailViewModelImpl(
    private val domainToUiListOfListFormWithStockMapper: DomainToUiListOfFormListsMapper
) : BaseViewModel(), ProductDetailStockFormViewModel {

    /**
     * Within this class only updateSelection writes these; the getters expose them as
     * MutableLiveData, so callers holding them can write too.
     */
    private val clientFormsLiveData = MutableLiveData<List<UiFormWithStock>>()
    private val primaryFormsLiveData = MutableLiveData<List<UiFormWithStock>>()
    private val secondaryFormsLiveData = MutableLiveData<List<UiFormWithStock>>()
    private val allFormsLiveData = MutableLiveData<List<List<UiFormWithStock>>>()

    override val primaryFormList: MutableLiveData<List<UiFormWithStock>>
        get() = primaryFormsLiveData

    override val secondaryFormList: MutableLiveData<List<UiFormWithStock>>
        get() = secondaryFormsLiveData

    fun getAllForms(): MutableLiveData<List<List<UiFormWithStock>>> {
        return allFormsLiveData
    }

    override fun getClientForms(): MutableLiveData<List<UiFormWithStock>> {
        return clientFormsLiveData
    }

    override fun <T: SelectableProduct> updateSelection(
        currentSelection: ProductSelection<T>
    ) {

        val allFormsList =
            domainToUiListOfListFormWithStockMapper.mapLists(currentSelection.formList, currentSelection.selectedFormList)
        allFormsLiveData.setIfChanged(allFormsList)

        // When several lists match, the last one wins
        val primaryFormList = allFormsList.lastOrNull {
            // Only the first entry's form type decides the category, and empty sublists are
            // skipped as they have nothing to test; e.g. with [empty, starts with SizeFormField,
            // starts with FormSelectionField], primary gets the third and secondary the second.
            it.isNotEmpty() && it[0].form is FormSelectionField
        } ?: emptyList()
        primaryFormsLiveData.setIfChanged(primaryFormList)

        val secondaryFormsList = allFormsList.lastOrNull {
            it.isNotEmpty() && it[0].form is SizeFormField
        } ?: emptyList()
        secondaryFormsLiveData.setIfChanged(secondaryFormsList)

        val clientForms = allFormsList.lastOrNull {
            it.isNotEmpty() && it[0].form is SelectionOption
        } ?: emptyList()
        clientFormsLiveData.setIfChanged(clientForms)
    }
}
