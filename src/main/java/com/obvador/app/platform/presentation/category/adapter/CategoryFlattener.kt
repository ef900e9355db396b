/*
 * Turns a category tree into the flat list an adapter shows by walking it depth-first. Each
 * category is added, and then its children, but only if its state is EXPANDED.
 */
package com.obvador.app.platform.presentation.category.adapter

import com.obvador.app.platform.presentation.category.model.PresentationCategory
import javax.inject.Inject

/**
 * Implementation of [CategoryFlattening] which only adds the children of the [PresentationCategory] if the parent is opened.
 *
 */
class CategoryFlattener @Inject constructor() : CategoryFlattening {

    private fun appendAll(
        list: List<PresentationCategory>,
        outputAggregated: ArrayList<PresentationCategory>
    ) {
        list.forEach { appendCategory(it, outputAggregated) }
    }

    private fun appendCategory(
        category: PresentationCategory,
        outputAggregated: ArrayList<PresentationCategory>
    ) {
        outputAggregated.add(category)

        // A collapsed category hides its whole subtree. For example, A expanded with children B
        // (collapsed, with child C) and D gives A, B, D.
        if (category.state == PresentationCategory.EXPANDED) {
            appendAll(category.children, outputAggregated)
        }
    }

    override fun flatten(input: List<PresentationCategory>): List<PresentationCategory> {
        val output = ArrayList<PresentationCategory>()
        appendAll(input, output)
        return output
    }
}
