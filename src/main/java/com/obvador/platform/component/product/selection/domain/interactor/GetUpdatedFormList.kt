/*
 * Contract for recomputing one level's forms as FormWithStock entries, given all variants and the
 * forms already picked at earlier levels. CurrentSelectionCreator calls it once per level.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface GetUpdatedFormList {
    fun updateFormList(
        variantList: List<SelectableProduct>,
        selectedFormList: List<Form>,
        originalFormList: List<Form>
    ): List<FormWithStock>
}
