package com.obvador.app.platform.presentation.category.adapter

import com.obvador.app.platform.presentation.category.model.PresentationCategory

/**
 * Interface to provide a flatten method to give a [PresentationCategory] list that can be showed in an adapter.
 *
 */
interface CategoryFlattening {

    /**
     * Flattens the given list of [PresentationCategory] with children.
     *
     * @param input The list of [PresentationCategory] to flatten,
     * it should contain all categories with children included.
     * @return The flatten category list
     */
    fun flatten(input: List<PresentationCategory>): List<PresentationCategory>
}
