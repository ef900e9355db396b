/*
 * Contract for narrowing per-level FormWithStock lists down to the levels that still need a
 * choice, given the selected forms.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

interface GetFormListLeftToSelect {
    fun filterLeftToSelect(
        formList: List<List<FormWithStock>>,
        selectedFormList: List<Form>
    ): List<List<FormWithStock>>
}
