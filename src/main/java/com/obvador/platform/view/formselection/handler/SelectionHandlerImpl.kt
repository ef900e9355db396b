/*
 * Keeps every product's current selection in one map held by a BehaviorSubject, so subscribers get
 * the latest map when they subscribe and each map after it. getOrCreateSelection caches the
 * product by id and builds its first selection from the preselected forms. selectForm then works
 * only for ids registered that way, recomputing the selection from the cached product's forms and
 * variants. Both paths publish through putSelection.
 */
package com.obvador.platform.view.formselection.handler

import com.obvador.app.platform.domain.extension.setIfChanged
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import io.reactivex.subjects.BehaviorSubject

public class SelectionHandlerImpl<T : SelectableProduct>(

    private val createCurrentSelection: CreateCurrentSelection,
    private val processFormSelection: SelectForm

) : SelectionHandler<T> {

    private val selectionSubject = BehaviorSubject.create<Map<String, ProductSelection<T>>>()
    private val productsById = HashMap<String, ProductWithVariants<T>>()

    override val selectionStream = selectionSubject

    // region Private functions
    private fun putSelection(id: String, selection: ProductSelection<T>) {
        // Copies the latest map, or starts from empty before the first emission, so the map
        // already emitted is not changed in place.
        val currentSelection = selectionSubject.value.orEmpty().toMutableMap()
        currentSelection[id] = selection
        selectionSubject.setIfChanged(currentSelection)
    }
    // endregion

    // region Public functions
    override fun selectForm(id: String, formToSelect: Form) {
        // Nothing happens when the product or its selection is unknown.
        productsById[id]?.let { product ->
            selectionSubject.value?.get(id)?.let { currentSelection ->
                currentSelection.selectedFormList.let { selectedForms ->
                    putSelection(
                        id = id,
                        selection = processFormSelection.select(
                            forms = product.forms,
                            variants = product.variants,
                            selectedForms = selectedForms,
                            formToSelect = formToSelect
                        )
                    )
                }
            }
        }
    }

    override fun getOrCreateSelection(product: ProductWithVariants<T>): ProductSelection<T> {
        val existingSelection = selectionSubject.value?.get(product.productId)

        // An equal product with a stored selection gets that selection back unchanged, which keeps
        // earlier form picks. A different product under the same id replaces the cached one, and
        // its selection is rebuilt from preselectedForms, which drops those picks.
        if (productsById[product.productId] == product && existingSelection != null) {
            return existingSelection
        }

        productsById[product.productId] = product
        val currentSelection = createCurrentSelection.create(
            forms = product.forms,
            variants = product.variants,
            selectedForms = product.preselectedForms
        )
        putSelection(product.productId, currentSelection)
        return currentSelection
    }
    // endregion
}
