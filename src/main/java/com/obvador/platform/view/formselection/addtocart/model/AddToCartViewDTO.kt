package com.obvador.platform.view.formselection.addtocart.model

import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * This class holds the data that needs to be passed to the AddToCartFormViewModel
 * through the setup method.
 * <T> generic type with constraint to SelectableProduct so we can
 * use it with different types that subclass SelectableProduct.
 */
class AddToCartViewDTO<T : SelectableProduct>(
    val product: ProductWithVariants<T>,
    val currentSelection: ProductSelection<T>
) {
    /**
     * Equality is by product and current selection, so two setups with the same data compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Star projection lets DTOs of different variant types be compared; the type argument is
        // not checked.
        if (other !is AddToCartViewDTO<*>) return false

        if (product != other.product) return false
        if (currentSelection != other.currentSelection) return false

        return true
    }

    /**
     * Kept consistent with equals by hashing the same two fields.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + currentSelection.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddToCartViewDTO(product=$product, currentSelection=$currentSelection)"
    }
}
