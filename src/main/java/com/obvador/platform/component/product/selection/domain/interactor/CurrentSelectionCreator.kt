/*
 * Rebuilds the whole selection state by walking the form levels in order, so each level's offered
 * forms depend on the picks made at earlier levels. For each level, GetUpdatedFormList gives the
 * forms still reachable and GetSelectedForm says which of them was chosen. The gathered picks then
 * narrow the variants, and the result counts as complete only when every level yielded a pick.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * Class to create the current selection state from the selected forms.
 */
class CurrentSelectionCreator(
    private val getUpdatedFormList: GetUpdatedFormList,
    private val getSelectedForm: GetSelectedForm,
    private val getPossibleVariants: GetPossibleVariants,
    private val getFormListLeftToSelect: GetFormListLeftToSelect
) : CreateCurrentSelection {
    override fun <T : SelectableProduct> create(
        forms: List<List<Form>>,
        variants: List<T>,
        selectedForms: List<Form>
    ): ProductSelection<T> {
        // This list grows during the loop, so level n is updated against picks from levels 0 to
        // n-1 only. A selected form that its level no longer offers is not carried forward.
        val selectedFormsList = mutableListOf<Form>()
        val formListPerLevelList = ArrayList<List<FormWithStock>>(forms.size)

        forms.forEach {
            val formList = getUpdatedFormList.updateFormList(variants, selectedFormsList, it)
            val formSelected = getSelectedForm.findSelectedForm(formList, selectedForms)
            formSelected?.let { form -> selectedFormsList.add(form) }
            formListPerLevelList.add(formList)
        }

        val possibleVariantList = getPossibleVariants.filterPossibleVariants(variants, selectedFormsList)
        // Each level adds at most one form, so equal sizes mean every level has a pick. first()
        // then throws if no variant matches those picks.
        return if (forms.size == selectedFormsList.size) {
            ProductSelection.CompleteSelectionResult(
                formList = formListPerLevelList,
                selectedFormList = selectedFormsList,
                variant = possibleVariantList.first()
            )
        } else {
            ProductSelection.IncompleteSelectionResult(
                formList = formListPerLevelList,
                selectedFormList = selectedFormsList,
                possibleVariant = possibleVariantList,
                formListLeftToSelect = getFormListLeftToSelect.filterLeftToSelect(formListPerLevelList, selectedFormsList)
            )
        }
    }
}
