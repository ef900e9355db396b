/*
 * Contract for narrowing variants by the selected forms. The generic T keeps the caller's concrete
 * variant type in the result.
 */
package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface GetPossibleVariants {
    fun <T : SelectableProduct> filterPossibleVariants(
        variantList: List<T>,
        selectedFormList: List<Form>
    ): List<T>
}
