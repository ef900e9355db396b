package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Default category breadcrumb mapper
 *
 * This mapper creates breadcrumb of the current category
 * iterating the list to know the parent names
 *
 */
class DefaultCategoryBreadcrumbMapper : CategoryBreadcrumbMapper {

    // names are collected from the category up to the root, so they are reversed for the path
    private fun buildBreadcrumbPath(uiCategory: UiCategory?, uiCategoryList: List<UiCategory>): String {
        // Null category gives an empty path. Example: names [C, B, A] become "A>B>C".
        return collectAncestorNames(uiCategory, uiCategoryList)?.reversed()?.joinToString(BREADCRUMB_SEPARATOR).orEmpty()
    }

    /**
     * References whose id is not in the list are dropped silently, so the path can skip levels.
     */
    private fun collectAncestorNames(uiCategory: UiCategory?, uiCategoryList: List<UiCategory>): MutableList<String>? {
        return uiCategory
            ?.parentCategoryReferenceList
            ?.mapNotNull { reference -> uiCategoryList.find { it.id == reference.id }?.name }
            ?.toMutableList()
            ?.also { it.add(0, uiCategory.name) }
    }

    override fun toBreadcrumb(categoryId: String, uiCategoryList: List<UiCategory>): Breadcrumb {
        val uiCategory = uiCategoryList.find { it.id == categoryId }
        return Breadcrumb(
            id = categoryId,
            title = uiCategory?.name.orEmpty(),
            parentId = uiCategory?.parentCategoryReferenceList.orEmpty().getOrNull(0)?.id.orEmpty(),
            path = buildBreadcrumbPath(uiCategory, uiCategoryList)
        )
    }

    companion object {
        private const val BREADCRUMB_SEPARATOR = ">"
    }
}
