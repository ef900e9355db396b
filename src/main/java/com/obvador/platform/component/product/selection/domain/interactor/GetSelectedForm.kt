/*
 * Contract for picking the form in one level's FormWithStock list that appears among the selected
 * forms, or null when none does.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

interface GetSelectedForm {
    fun findSelectedForm(
        formWithStockList: List<FormWithStock>,
        selectedFormList: List<Form>
    ): Form?
}
