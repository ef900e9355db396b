package com.obvador.app.platform.presentation.category.mapper

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.presentation.category.model.PresentationCategory

/**
 * Interface layer to provide a mapping method from a [Category] to [PresentationCategory].
 *
 */
interface CategoryMapper {

    /**
     * Maps a single [Category] into a [PresentationCategory].
     *
     * @param origin Source category to map to presentation one.
     * @return A presentation category.
     */
    fun map(origin: Category, level: Int): PresentationCategory
}
