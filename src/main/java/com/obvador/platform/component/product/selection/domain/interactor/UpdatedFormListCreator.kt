/*
 * Recomputes one level's forms against the forms picked so far. It narrows the variants with
 * GetPossibleVariants, drops forms that no remaining variant carries, and wraps the rest through
 * GetFormWithStock.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.containsFormId
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * Class to build a new form list from a selected form
 */
class UpdatedFormListCreator(
    private val getFormWithStock: GetFormWithStock,
    private val getPossibleVariants: GetPossibleVariants
) :
    GetUpdatedFormList {
    private fun hasPossibleVariant(possibleVariants: List<SelectableProduct>, form: Form): Boolean {
        return possibleVariants.any { it.formsIds.containsFormId(form) }
    }

    override fun updateFormList(
        variantList: List<SelectableProduct>,
        selectedFormList: List<Form>,
        originalFormList: List<Form>
    ): List<FormWithStock> {
        // Each kept form's stock and price are computed from these narrowed variants, not the full
        // list, so earlier picks shape both values.
        val possibleVariants = getPossibleVariants.filterPossibleVariants(variantList, selectedFormList)
        // The level's original order is kept. A form stays only when at least one narrowed variant
        // passes containsFormId for it.
        return originalFormList
            .asSequence()
            .filter {
                hasPossibleVariant(possibleVariants, it)
            }
            .map {
                getFormWithStock.createFormWithStock(it, possibleVariants)
            }
            .toList()
    }
}
