/*
 * Applies one form choice to the current selection and lets CreateCurrentSelection recompute the
 * state. Choices are keyed by Form name, so picking a form replaces any earlier pick with the same
 * name instead of adding a second one.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * Class to select a form and get the current selection state.
 */
class FormSelector(
    private val createCurrentSelection: CreateCurrentSelection
) : SelectForm {

    private fun indexOfSelected(selectedFormList: List<Form>, form: Form) =
        findSameNamedForm(selectedFormList, form)?.let {
            selectedFormList.indexOf(it)
        }

    private fun findSameNamedForm(selectedFormList: List<Form>, form: Form) =
        selectedFormList.firstOrNull { it.name == form.name }

    override fun <T : SelectableProduct> select(
        forms: List<List<Form>>,
        variants: List<T>,
        selectedForms: List<Form>,
        formToSelect: Form
    ): ProductSelection<T> {
        // toMutableList copies the list, so the caller's selectedForms is left untouched.
        val updatedSelectedForms = selectedForms.toMutableList()

        // Example: with [Red, S] selected and Red and Blue sharing a name, selecting Blue gives
        // index 0, removes Red and inserts Blue at that index, yielding [Blue, S]. A form whose
        // name is new is appended at the end.
        val indexOfSelectedForm = indexOfSelected(selectedForms, formToSelect)
        val selectedFormToRemove = findSameNamedForm(selectedForms, formToSelect)

        selectedFormToRemove?.let {
            updatedSelectedForms.remove(it)
        }

        if (indexOfSelectedForm != null) {
            updatedSelectedForms.add(indexOfSelectedForm, formToSelect)
        } else {
            updatedSelectedForms.add(formToSelect)
        }

        return createCurrentSelection.create(
            forms = forms,
            variants = variants,
            selectedForms = updatedSelectedForms
        )
    }
}
