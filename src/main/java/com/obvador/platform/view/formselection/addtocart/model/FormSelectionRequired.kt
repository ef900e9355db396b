/*
 * Carries an incomplete product selection together with the callback that takes the forms the
 * shopper picks, so a handler can ask for the missing choices and pass them back.
 */
package com.obvador.platform.view.formselection.addtocart.model

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection

class FormSelectionRequired(
    val currentSelection: ProductSelection.IncompleteSelectionResult<*>,
    val formSelected: (List<Form>) -> Unit
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FormSelectionRequired) return false

        if (currentSelection != other.currentSelection) return false
        // A plain lambda keeps the default reference equality, so two instances are equal only
        // when they share the same callback object as well as equal selections.
        if (formSelected != other.formSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentSelection.hashCode()
        result = 31 * result + formSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormSelectionRequired(currentSelection=$currentSelection, formSelected=$formSelected)"
    }
}
