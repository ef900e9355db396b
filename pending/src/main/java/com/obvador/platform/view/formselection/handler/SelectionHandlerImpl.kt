package com.obvador.platform.view.formselection.handler

import com.obvador.app.platform.domain.extension.setIfChanged
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.SelectionProduct
import io.reactivex.subjects.a

public class SelectionHandlerImpl<T : SelectableProduct>(

    private val createCurrentSelection: CreateCurrentSelection,
    private val processFormSelection: SelectForm

) : SelectionHandler<T> {

    /**
     * Holds the latest map, which C0 reads back synchronously.
     */
    private val selectionSubject = a.B0<Map<String, ProductSelection<T>>>()
    private val productsById = HashMap<String, SelectionProduct<T>>()

    override val selectionStream = selectionSubject

    // region Private functions
    private fun putSelection(id: String, selection: ProductSelection<T>) {
        // The map is copied before the change, so maps already emitted are never altered.
        val currentSelection = selectionSubject.C0().orEmpty().toMutableMap()
        currentSelection[id] = selection
        selectionSubject.setIfChanged(currentSelection)
    }
    // endregion

    // region Public functions
    override fun selectForm(id: String, formToSelect: Form) {
        // Nothing happens when the product or its selection is unknown, or when selectedForms is
        // null.
        productsById[id]?.let { product ->
            selectionSubject.C0()?.get(id)?.let { currentSelection ->
                currentSelection.selectedForms?.let { selectedForms ->
                    putSelection(
                        id = id,
                        selection = processFormSelection(
                            forms = product.forms,
                            stocks = product.stocks,
                            selectedForms = selectedForms,
                            toSelect = formToSelect
                        )
                    )
                }
            }
        }
    }

    override fun getOrCreateSelection(product: SelectionProduct<T>): ProductSelection<T> {
        val existingSelection = selectionSubject.C0()?.get(product.id)

        // The cached selection is reused only while the stored product is equal to the one passed
        // in. A changed product rebuilds the selection from scratch.
        if (productsById[product.id] == product && existingSelection != null) {
            return existingSelection
        }

        // Stored before the selection is built, so selectForm can find the product.
        productsById[product.id] = product
        val currentSelection = createCurrentSelection(
            forms = product.forms,
            stocks = product.stocks,
            prices = product.prices
        )
        putSelection(product.id, currentSelection)
        return currentSelection
    }
    // endregion
}
