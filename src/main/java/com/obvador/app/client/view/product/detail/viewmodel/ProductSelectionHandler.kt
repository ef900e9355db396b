/*
 * Keeps a per-product form selection, keyed by product id, in a BehaviorSubject that emits the
 * whole map. getOrCreateSelection has to run for a product first: it caches the product and stores
 * an initial selection. selectForm needs both the cached product and the stored selection and
 * returns quietly if either is missing. Every store copies the map, replaces one entry and
 * publishes it through setIfChanged.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import com.obvador.app.platform.domain.extension.setIfChanged
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.model.StockStatus
import com.obvador.platform.view.formselection.handler.SelectionHandler
import io.reactivex.subjects.BehaviorSubject

class ProductSelectionHandler<T : SelectableProduct>(
        private val createCurrentSelection: CreateCurrentSelection,
        private val processFormSelection: SelectForm
) : SelectionHandler<T> {

    /**
     * The subject starts with no value, which is why every read is null-safe.
     */
    override val selectionStream = BehaviorSubject.create<Map<String, ProductSelection<T>>>()
    private val productsById = HashMap<String, ProductWithVariants<T>>()

    private fun storeSelection(id: String, selection: ProductSelection<T>) {
        // Each store builds a fresh map, so a map that has already been emitted is never changed.
        // On the first store the copy starts empty.
        val selections = selectionStream.value.orEmpty().toMutableMap()
        selections[id] = selection

        selectionStream.setIfChanged(selections)
    }

    private fun isSelectableForm(form: Form): Boolean = form is FormSelectionField

    /**
     * A form that is not in the stored form list counts as out of stock.
     */
    private fun isOutOfStock(formWithStock: FormWithStock?): Boolean =
            formWithStock == null || formWithStock.stockType == StockStatus.OutOfStock

    override fun selectForm(id: String, formToSelect: Form) {
        // Searches every group of the stored form list for the entry that wraps this form.
        val formWithStock = selectionStream.value?.get(id)?.formList?.flatten()?.find { it.form == formToSelect }
        // A FormSelectionField is processed whatever its stock. Any other form is processed only
        // when it is found and is not OutOfStock; an out-of-stock size, for example, is ignored.
        if (isSelectableForm(formToSelect) || !isOutOfStock(formWithStock)) {
            val product = productsById[id] ?: return
            val currentSelection = selectionStream.value?.get(id)?.selectedFormList ?: return

            val selection = processFormSelection.select(
                    product.forms,
                    product.variants,
                    currentSelection,
                    formToSelect)
            storeSelection(id, selection)
        }
    }

    override fun getOrCreateSelection(product: ProductWithVariants<T>): ProductSelection<T> {
        val storedSelection = selectionStream.value?.get(product.productId)

        // The stored selection is reused only when an equal product is already cached under this
        // id. A changed product replaces the cache, and the selection is rebuilt from its
        // preselected forms, discarding earlier choices.
        return if (productsById[product.productId] == product && storedSelection != null) {
            storedSelection
        } else {
            productsById[product.productId] = product

            val selection = createCurrentSelection.create(
                    product.forms,
                    product.variants,
                    product.preselectedForms
            )
            storeSelection(product.productId, selection)
            selection
        }
    }

}
