package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.platform.view.catalogue.categoriesv2.model.Breadcrumb
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 *
 * Maps the ui category with parent reference to a string in the format
 * Parent > Child > Child
 *
 */
interface CategoryBreadcrumbMapper {
    /**
     * An unknown categoryId still yields a breadcrumb, with empty title, parent and path.
     */
    fun toBreadcrumb(categoryId: String, uiCategoryList: List<UiCategory>): Breadcrumb
}
