package com.obvador.platform.view.formselection.form.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * Exposes the primary and secondary form lists taken from a product selection.
 */
public interface FormSelectionViewModel {

    /**
     * Empty when the selection has no list of primary forms.
     */
    public val primaryFormList: LiveData<List<UiFormWithStock>>
    public val secondaryFormList: LiveData<List<UiFormWithStock>>

    // region Public functions
    /**
     * Updates the forms and selected forms for use in all lists
     */
    public fun <T : SelectableProduct> updateSelection(currentSelection: ProductSelection<T>)
}
