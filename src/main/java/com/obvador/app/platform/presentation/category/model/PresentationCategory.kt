/*
 * Wraps a domain category with its depth in the tree, a mutable expansion state and a mutable list
 * of child rows. Equality and hash use only category and level, so changing state or children
 * never changes equality or hash-based lookups.
 */
package com.obvador.app.platform.presentation.category.model

import com.obvador.app.platform.domain.category.models.Category

class PresentationCategory(
    val category: Category,
    val level: Int
) {

    /**
     * Holds COLLAPSED, EXPANDED or LOADING, and starts as COLLAPSED (0).
     */
    var state: Int = 0

    val children: MutableList<PresentationCategory> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PresentationCategory) {
            return false
        }
        if (category != other.category) {
            return false
        }
        return if (this.level != other.level) {
            false
        } else true
    }

    companion object {
        const val COLLAPSED = 0
        const val EXPANDED = 1
        const val LOADING = 2
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "PresentationCategory(category=$category, level=$level)"
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + level.hashCode()
        return result
    }
}
