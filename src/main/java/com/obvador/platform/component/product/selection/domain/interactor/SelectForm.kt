/*
 * Contract for applying one more form choice to an existing selection and returning the recomputed
 * ProductSelection for the same forms and variants.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface SelectForm {
    fun <T : SelectableProduct> select(
        forms: List<List<Form>>,
        variants: List<T>,
        selectedForms: List<Form>,
        formToSelect: Form
    ): ProductSelection<T>
}
