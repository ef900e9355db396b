package com.obvador.app.platform.presentation.category.mapper

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import javax.inject.Inject

/**
 * Default implementation of [CategoryMapper] interface.
 * Maps a [Category] to [PresentationCategory].
 */
class DefaultCategoryMapper @Inject constructor() : CategoryMapper {

    /**
     * Wraps the category with its level; no other data is copied or changed.
     */
    override fun map(origin: Category, level: Int): PresentationCategory =
        PresentationCategory(origin, level)
}
