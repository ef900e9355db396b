/*
 * Converts a domain Category into a UiCategory. The injected mapper builds the ancestor chain from
 * the parent UiCategory. With ParentCategoryReferenceListMapper, the parent goes in front of its
 * own references, so a child of B, where B sits under A, gets [B, A], nearest first. A null parent
 * gives an empty list.
 */
package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.view.catalogue.categoriesv2.model.ParentCategoryReference
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Default mapper to map a category to a ui category
 * @see ParentCategoryReferenceListMapper
 */
class DefaultDomainToUiCategoryMapper(
    private val parentCategoryToParentCategoryReferenceListMapper: Mapper<List<ParentCategoryReference>, UiCategory>
) : DomainToUiCategoryMapper {

    /**
     * hasSubCategories is true only when the domain child list is non-empty. Every result starts
     * with isExpanded false.
     */
    override fun mapToUiCategory(parentCategory: UiCategory?, category: Category): UiCategory {
        return UiCategory(
            id = category.id,
            parentCategoryReferenceList = parentCategory?.let { parentCategoryToParentCategoryReferenceListMapper.map(it) }.orEmpty(),
            name = category.name,
            imageUrl = category.imageUrl,
            deepLink = category.deepLink,
            hasSubCategories = category.categories.isNotEmpty(),
            isExpanded = false,
            customData = category.customData
        )
    }
}
