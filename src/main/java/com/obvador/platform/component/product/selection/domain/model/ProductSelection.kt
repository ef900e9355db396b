package com.obvador.platform.component.product.selection.domain.model

/**
 * Sealed with a private constructor, so CompleteSelectionResult and IncompleteSelectionResult are the only cases and a
 * when over them is exhaustive.
 */
sealed class ProductSelection<T : SelectableProduct> private constructor(
        open val formList: List<List<FormWithStock>>,
        open val selectedFormList: List<Form>
) {

    /**
     * Every form has a choice, so exactly one variant matches.
     */
    data class CompleteSelectionResult<T : SelectableProduct>(
            override val formList: List<List<FormWithStock>>,
            override val selectedFormList: List<Form>,
            val variant: T) : ProductSelection<T>(formList, selectedFormList)

    /**
     * Choices remain; possibleVariant holds the variants still reachable from the current
     * selection.
     */
    data class IncompleteSelectionResult<T : SelectableProduct>(
            override val formList: List<List<FormWithStock>>,
            override val selectedFormList: List<Form>,
            val possibleVariant: List<T>,
            val formListLeftToSelect: List<List<FormWithStock>>) : ProductSelection<T>(formList, selectedFormList)

}
