package com.obvador.app.platform.presentation.category.mapper

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.presentation.category.model.PresentationCategory

/**
 * Interface to provide a mapping method from a [Category] list to a [PresentationCategory] list.
 *
 */
interface CategoryListMapper {

    /**
     * Maps a list of [Category] into a [PresentationCategory] list.
     *
     * @param origin Original list of categories to map to presentation ones.
     * @param level: The initial level from which the categories should start.
     * @return A list of presentation cateogories.
     */
    fun mapList(origin: List<Category>, level: Int): List<PresentationCategory>
}
