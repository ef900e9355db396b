/*
 * Picks the variant to show for a product from the shopper's current selection, and falls back to
 * the product's default variant when no forms have been selected yet.
 */
package com.obvador.platform.view.formselection

import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

class DefaultVariantResolver : VariantResolver {
    override fun <V : SelectableProduct> resolveVariant(
        product: ProductWithVariants<V>,
        currentSelection: ProductSelection<V>
    ): V {
        // An empty form list wins over the result type, so either kind of selection result yields
        // the default variant while nothing is selected.
        if (currentSelection.selectedFormList.isEmpty()) {
            return product.defaultVariant
        }
        return when (currentSelection) {
            is ProductSelection.CompleteSelectionResult -> {
                currentSelection.variant
            }
            is ProductSelection.IncompleteSelectionResult -> {
                currentSelection.possibleVariant[0]
            }
        }
    }
}
