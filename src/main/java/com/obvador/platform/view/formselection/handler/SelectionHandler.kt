/*
 * Describes a shared store of product selections keyed by string id. selectionStream publishes the
 * whole map of selections, getOrCreateSelection takes a product and returns its selection, and
 * selectForm takes an id and a form to apply.
 */
package com.obvador.platform.view.formselection.handler

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import io.reactivex.Observable

public interface SelectionHandler<T : SelectableProduct> {

    public val selectionStream: Observable<Map<String, ProductSelection<T>>>
    public fun getOrCreateSelection(product: ProductWithVariants<T>): ProductSelection<T>
    public fun selectForm(id: String, formToSelect: Form)
}
