/*
 * Converts one level of domain categories into UiCategory items, passing each element to the
 * injected DomainToUiCategoryMapper.
 */
package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

class DomainCategoryListMapper(
    private val domainToUiCategoryMapper: DomainToUiCategoryMapper
) : UiCategoryListMapper {

    /**
     * Every item gets the same parent and the input order is kept. An empty list maps to an empty
     * list.
     */
    override fun mapToUiCategories(parentCategory: UiCategory?, categoryList: List<Category>): List<UiCategory> {
        return categoryList.map { domainToUiCategoryMapper.mapToUiCategory(parentCategory, it) }
    }
}
