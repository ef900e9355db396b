package com.obvador.app.platform.presentation.category.mapper

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import javax.inject.Inject

/**
 * Default implementation of [CategoryListMapper] interface.
 *
 * @property categoryMapper Mapper that converts [Category] to [PresentationCategory].
 */
class DefaultCategoryListMapper @Inject constructor(private val categoryMapper: CategoryMapper) : CategoryListMapper {

    /**
     * Every category in the list gets the same level; the list order is kept.
     */
    override fun mapList(origin: List<Category>, level: Int): List<PresentationCategory> =
        origin.map { categoryMapper.map(it, level) }
}
