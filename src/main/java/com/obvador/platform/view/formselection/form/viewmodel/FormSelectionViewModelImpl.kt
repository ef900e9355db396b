/*
 * Maps a product selection into grouped lists of UI forms and publishes them through LiveData,
 * together with two lists picked from the groups. Each updateSelection call updates all three
 * values through setIfChanged.
 */
package com.obvador.platform.view.formselection.form.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListOfFormListsMapper
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

public class FormSelectionViewModelImpl constructor(

    private val domainToUiListOfListFormWithStockMapper: DomainToUiListOfFormListsMapper

) : FormSelectionViewModel {

    // region Initialize properties
    override val primaryFormList: MutableLiveData<List<UiFormWithStock>> = MutableLiveData()
    override val secondaryFormList: MutableLiveData<List<UiFormWithStock>> = MutableLiveData()

    public val groupedFormLists: MutableLiveData<List<List<UiFormWithStock>>> = MutableLiveData()
    // endregion

    // region Public functions
    /**
     * Updates the selection value state
     */
    public override fun <T : SelectableProduct> updateSelection(currentSelection: ProductSelection<T>) {
        val list = domainToUiListOfListFormWithStockMapper.mapLists(currentSelection.formList, currentSelection.selectedFormList)
        groupedFormLists.setIfChanged(list)

        // Picks the last inner list whose first entry's form is a FormSelectionField. Only the
        // head of each list is checked, empty lists never match, and no match gives an empty list.
        // For example, if only the first and third lists start with a FormSelectionField, the
        // primary list gets the third.
        primaryFormList.setIfChanged(
            list
                .lastOrNull { uiForm ->
                    uiForm.firstOrNull()?.form is FormSelectionField
                }
                .orEmpty()
        )
        // Chosen the same way as the primary list, but matching lists whose head form is a
        // SizeFormField; with no such list it is set to empty.
        secondaryFormList.setIfChanged(
            list
                .lastOrNull { uiForm ->
                    uiForm.firstOrNull()?.form is SizeFormField
                }
                .orEmpty()
        )

    }
    // endregion
}
