/*
 * Contract for choosing which variant matches a selection; it is generic in the variant type, so
 * each SelectableProduct subtype gets its own type back.
 */
package com.obvador.platform.view.formselection

import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface VariantResolver {
    fun <V : SelectableProduct> resolveVariant(
        product: ProductWithVariants<V>,
        currentSelection: ProductSelection<V>
    ): V
}
