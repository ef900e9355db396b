/*
 * Contract for building a ProductSelection from per-level form lists, the variants and the forms
 * chosen so far. The result's type parameter follows the variants' element type.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface CreateCurrentSelection {
    fun <T : SelectableProduct> create(
        forms: List<List<Form>>,
        variants: List<T>,
        selectedForms: List<Form>
    ): ProductSelection<T>
}
