package com.obvador.platform.component.product.selection.domain.interactor

import com.obvador.platform.component.product.selection.domain.containsAllFormIds
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * Class to get the possible variants from all variants that match the given forms
 */
class PossibleVariantsFilter : GetPossibleVariants {
    override fun <T : SelectableProduct> filterPossibleVariants(
        variantList: List<T>,
        selectedFormList: List<Form>
    ): List<T> {
        // An empty selection keeps every variant, since each variant trivially contains all of no
        // forms.
        return variantList.filter { it.formsIds.containsAllFormIds(selectedFormList) }
    }
}
