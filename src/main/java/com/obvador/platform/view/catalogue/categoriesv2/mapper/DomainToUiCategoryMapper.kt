package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Mapper interface for converting a domain [Category]
 * to an [UiCategory]
 *
 */
interface DomainToUiCategoryMapper {

    /**
     * maps the category keeping parent references
     */
    fun mapToUiCategory(parentCategory: UiCategory?, category: Category): UiCategory
}
