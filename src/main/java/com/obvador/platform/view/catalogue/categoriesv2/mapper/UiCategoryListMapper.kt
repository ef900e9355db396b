package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Mapper interface for converting a list of domain [Category]
 * to a list of [UiCategory]
 *
 */
interface UiCategoryListMapper {
    /**
     * A null parent yields top-level categories with an empty parent reference list.
     */
    fun mapToUiCategories(parentCategory: UiCategory?, categoryList: List<Category>): List<UiCategory>
}
